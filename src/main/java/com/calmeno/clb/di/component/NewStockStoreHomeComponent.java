/*
 * Dagger graph for NewStockStoreHomeFragment, combining NewStockStoreHomeModule with
 * AppComponent's exposed bindings and the view passed to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewStockStoreHomeModule;
import com.calmeno.clb.mvp.contract.NewStockStoreHomeContract;
import com.calmeno.clb.mvp.ui.fragment.NewStockStoreHomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewStockStoreHomeModule.class, dependencies = AppComponent.class)
public interface NewStockStoreHomeComponent {
    void inject(NewStockStoreHomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewStockStoreHomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a setter was skipped.
         */
        NewStockStoreHomeComponent build();
    }
}
