/*
 * Dagger component for ScheduleDetailActivity that draws on ScheduleDetailModule, AppComponent and
 * a view handed to the builder. The activity is injected only after build() succeeds.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ScheduleDetailModule;
import com.calmeno.clb.mvp.contract.ScheduleDetailContract;
import com.calmeno.clb.mvp.ui.activity.ScheduleDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ScheduleDetailModule.class, dependencies = AppComponent.class)
public interface ScheduleDetailComponent {
    void inject(ScheduleDetailActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Makes the supplied object the ScheduleDetailContract.View binding. If it or appComponent
         * is missing, Dagger's generated build() throws IllegalStateException.
         */
        @BindsInstance
        Builder view(ScheduleDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ScheduleDetailComponent build();
    }
}
