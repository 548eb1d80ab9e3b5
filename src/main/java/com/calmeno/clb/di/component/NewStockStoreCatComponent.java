/*
 * Dagger graph for NewStockStoreCatFragment: NewStockStoreCatModule bindings plus what
 * AppComponent exposes, with the view bound at build time.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewStockStoreCatModule;
import com.calmeno.clb.mvp.contract.NewStockStoreCatContract;
import com.calmeno.clb.mvp.ui.fragment.NewStockStoreCatFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewStockStoreCatModule.class, dependencies = AppComponent.class)
public interface NewStockStoreCatComponent {
    void inject(NewStockStoreCatFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewStockStoreCatContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was never set.
         */
        NewStockStoreCatComponent build();
    }
}
