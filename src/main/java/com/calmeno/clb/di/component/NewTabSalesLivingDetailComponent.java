/*
 * Dagger graph for NewTabSalesLivingDetailFragment, built from NewTabSalesLivingDetailModule plus
 * AppComponent, with FragmentScope bindings created once per component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabSalesLivingDetailModule;
import com.calmeno.clb.mvp.contract.NewTabSalesLivingDetailContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabSalesLivingDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabSalesLivingDetailModule.class, dependencies = AppComponent.class)
public interface NewTabSalesLivingDetailComponent {
    void inject(NewTabSalesLivingDetailFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Instance binding for NewTabSalesLivingDetailContract.View; every provider in the graph
         * that requests it gets this same object.
         */
        @BindsInstance
        Builder view(NewTabSalesLivingDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabSalesLivingDetailComponent build();
    }
}
