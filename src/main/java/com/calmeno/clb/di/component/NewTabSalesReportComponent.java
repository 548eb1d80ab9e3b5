/*
 * Dagger component whose nested Builder takes a view and the AppComponent, then produces an
 * injector for NewTabSalesReportFragment with a FragmentScope lifetime.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabSalesReportModule;
import com.calmeno.clb.mvp.contract.NewTabSalesReportContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabSalesReportFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Graph for NewTabSalesReportFragment, built from NewTabSalesReportModule plus what AppComponent
 * exposes.
 */
@FragmentScope
@Component(modules = NewTabSalesReportModule.class, dependencies = AppComponent.class)
public interface NewTabSalesReportComponent {
    void inject(NewTabSalesReportFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact view instance; providers needing NewTabSalesReportContract.View get it,
         * and a null argument is rejected since the parameter is not nullable.
         */
        @BindsInstance
        NewTabSalesReportComponent.Builder view(NewTabSalesReportContract.View view);

        NewTabSalesReportComponent.Builder appComponent(AppComponent appComponent);

        NewTabSalesReportComponent build();
    }
}
