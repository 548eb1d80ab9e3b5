/*
 * Dagger component that injects NursingReportActivity from NursingReportModule and AppComponent,
 * ActivityScope bindings living once per built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NursingReportModule;
import com.calmeno.clb.mvp.contract.NursingReportContract;
import com.calmeno.clb.mvp.ui.activity.NursingReportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NursingReportModule.class, dependencies = AppComponent.class)
public interface NursingReportComponent {
    /**
     * Fills the activity's injected fields; build the component with its view and AppComponent
     * before calling this.
     */
    void inject(NursingReportActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NursingReportContract.View view);

        Builder appComponent(AppComponent appComponent);

        NursingReportComponent build();
    }
}
