/*
 * Dagger component for NewTabSalesclerkReportFragment, assembled from NewTabSalesclerkReportModule
 * and AppComponent, with FragmentScope bindings single per component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabSalesclerkReportModule;
import com.calmeno.clb.mvp.contract.NewTabSalesclerkReportContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabSalesclerkReportFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabSalesclerkReportModule.class, dependencies = AppComponent.class)
public interface NewTabSalesclerkReportComponent {
    void inject(NewTabSalesclerkReportFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabSalesclerkReportContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both view and appComponent beforehand and throws IllegalStateException
         * otherwise; repeated calls produce independent components, each with its own scoped
         * objects.
         */
        NewTabSalesclerkReportComponent build();
    }
}
