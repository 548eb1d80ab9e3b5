/*
 * Dagger component for ScheduleNumberSettingActivity that combines ScheduleNumberSettingModule,
 * AppComponent's exposed objects and a view supplied at build time. The caller must set both
 * builder inputs before build() and then inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ScheduleNumberSettingModule;
import com.calmeno.clb.mvp.contract.ScheduleNumberSettingContract;
import com.calmeno.clb.mvp.ui.activity.ScheduleNumberSettingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ScheduleNumberSettingModule.class, dependencies = AppComponent.class)
public interface ScheduleNumberSettingComponent {
    void inject(ScheduleNumberSettingActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Registers the passed view as the ScheduleNumberSettingContract.View binding. Omitting
         * it, or appComponent, makes the generated build() throw IllegalStateException.
         */
        @BindsInstance
        Builder view(ScheduleNumberSettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        ScheduleNumberSettingComponent build();
    }
}
