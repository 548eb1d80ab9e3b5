/*
 * Dagger graph injecting NewTabSalesServiceDetailFragment from NewTabSalesServiceDetailModule plus
 * AppComponent; FragmentScope bindings are kept once per built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabSalesServiceDetailModule;
import com.calmeno.clb.mvp.contract.NewTabSalesServiceDetailContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabSalesServiceDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabSalesServiceDetailModule.class, dependencies = AppComponent.class)
public interface NewTabSalesServiceDetailComponent {
    void inject(NewTabSalesServiceDetailFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is bound by reference, so all objects this graph builds share one
         * NewTabSalesServiceDetailContract.View.
         */
        @BindsInstance
        Builder view(NewTabSalesServiceDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabSalesServiceDetailComponent build();
    }
}
