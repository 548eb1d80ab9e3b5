/*
 * Dagger component that injects NewTabSalesMallsDetailFragment from NewTabSalesMallsDetailModule
 * and AppComponent, keeping FragmentScope bindings single per built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabSalesMallsDetailModule;
import com.calmeno.clb.mvp.contract.NewTabSalesMallsDetailContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabSalesMallsDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabSalesMallsDetailModule.class, dependencies = AppComponent.class)
public interface NewTabSalesMallsDetailComponent {
    void inject(NewTabSalesMallsDetailFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabSalesMallsDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was never set; otherwise returns a
         * new component with its own scoped instances.
         */
        NewTabSalesMallsDetailComponent build();
    }
}
