/*
 * Injects NewTabOperationReportFragment via Dagger, from NewTabOperationReportModule plus
 * AppComponent bindings, with FragmentScope bindings held once per built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabOperationReportModule;
import com.calmeno.clb.mvp.contract.NewTabOperationReportContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabOperationReportFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabOperationReportModule.class, dependencies = AppComponent.class)
public interface NewTabOperationReportComponent {
    void inject(NewTabOperationReportFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabOperationReportContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException unless both view and appComponent were supplied; each
         * call returns a fresh component with its own scoped instances.
         */
        NewTabOperationReportComponent build();
    }
}
