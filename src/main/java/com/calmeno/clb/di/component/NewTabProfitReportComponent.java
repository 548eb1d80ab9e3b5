/*
 * Injects NewTabProfitReportFragment from NewTabProfitReportModule and AppComponent via Dagger,
 * scoping FragmentScope bindings to each built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabProfitReportModule;
import com.calmeno.clb.mvp.contract.NewTabProfitReportContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabProfitReportFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabProfitReportModule.class, dependencies = AppComponent.class)
public interface NewTabProfitReportComponent {
    void inject(NewTabProfitReportFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabProfitReportContract.View view);

        /**
         * Provides the parent graph; this component sees only what AppComponent exposes as
         * provision methods, not the full contents of its modules.
         */
        Builder appComponent(AppComponent appComponent);

        NewTabProfitReportComponent build();
    }
}
