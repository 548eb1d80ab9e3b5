/*
 * Dagger component that builds an ActivityScope graph from NrReportDetailsModule and
 * AppComponent's exposed bindings, then injects the activity once the builder has the view and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NrReportDetailsModule;
import com.calmeno.clb.mvp.contract.NrReportDetailsContract;
import com.calmeno.clb.mvp.ui.activity.NrReportDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NrReportDetailsModule.class, dependencies = AppComponent.class)
public interface NrReportDetailsComponent {
    void inject(NrReportDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the instance lets providers take NrReportDetailsContract.View as a parameter.
         */
        @BindsInstance
        Builder view(NrReportDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        NrReportDetailsComponent build();
    }
}
