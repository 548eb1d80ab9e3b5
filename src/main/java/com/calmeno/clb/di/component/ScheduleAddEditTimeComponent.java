/*
 * Dagger component for ScheduleAddEditTimeActivity that combines ScheduleAddEditTimeModule,
 * AppComponent and a caller-supplied view. The caller sets both builder inputs, builds the
 * component, then injects the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ScheduleAddEditTimeModule;
import com.calmeno.clb.mvp.contract.ScheduleAddEditTimeContract;
import com.calmeno.clb.mvp.ui.activity.ScheduleAddEditTimeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ScheduleAddEditTimeModule.class, dependencies = AppComponent.class)
public interface ScheduleAddEditTimeComponent {
    void inject(ScheduleAddEditTimeActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Binds the given instance as ScheduleAddEditTimeContract.View for anything in the graph
         * that needs it. build() fails with IllegalStateException when either setter was skipped.
         */
        @BindsInstance
        Builder view(ScheduleAddEditTimeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ScheduleAddEditTimeComponent build();
    }
}
