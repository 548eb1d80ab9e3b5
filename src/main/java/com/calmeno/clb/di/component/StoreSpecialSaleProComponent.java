/*
 * Wires the special-sale product fragment into Dagger under fragment scope. The builder takes the
 * fragment's view and AppComponent. The built component then fills the fragment's injected
 * members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.StoreSpecialSaleProModule;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleProContract;
import com.calmeno.clb.mvp.ui.fragment.StoreSpecialSaleProFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Module bindings that carry a scope must use this fragment scope, or compilation fails.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = StoreSpecialSaleProModule.class)
public interface StoreSpecialSaleProComponent {
    void inject(StoreSpecialSaleProFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view into the graph for providers to receive.
         */
        @BindsInstance
        Builder view(StoreSpecialSaleProContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either builder setter was skipped.
         */
        StoreSpecialSaleProComponent build();
    }
}
