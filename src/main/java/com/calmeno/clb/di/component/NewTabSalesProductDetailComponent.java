/*
 * Injects NewTabSalesProductDetailFragment via Dagger using NewTabSalesProductDetailModule and
 * AppComponent bindings, with FragmentScope tied to each built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabSalesProductDetailModule;
import com.calmeno.clb.mvp.contract.NewTabSalesProductDetailContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabSalesProductDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabSalesProductDetailModule.class, dependencies = AppComponent.class)
public interface NewTabSalesProductDetailComponent {
    void inject(NewTabSalesProductDetailFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabSalesProductDetailContract.View view);

        /**
         * Supplies the parent graph, whose exposed bindings are the only ones this component can
         * borrow; build fails if it is never set.
         */
        Builder appComponent(AppComponent appComponent);

        NewTabSalesProductDetailComponent build();
    }
}
