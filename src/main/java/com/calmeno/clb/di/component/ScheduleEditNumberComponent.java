/*
 * Dagger component for ScheduleEditNumberActivity that joins ScheduleEditNumberModule,
 * AppComponent and a view passed to its builder. Set both inputs, build, then inject the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ScheduleEditNumberModule;
import com.calmeno.clb.mvp.contract.ScheduleEditNumberContract;
import com.calmeno.clb.mvp.ui.activity.ScheduleEditNumberActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ScheduleEditNumberModule.class, dependencies = AppComponent.class)
public interface ScheduleEditNumberComponent {
    void inject(ScheduleEditNumberActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * The instance given here is what the graph supplies wherever
         * ScheduleEditNumberContract.View is requested. build() throws IllegalStateException if it
         * was never set.
         */
        @BindsInstance
        Builder view(ScheduleEditNumberContract.View view);

        Builder appComponent(AppComponent appComponent);

        ScheduleEditNumberComponent build();
    }
}
