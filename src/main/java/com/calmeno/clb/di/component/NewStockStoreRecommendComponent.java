/*
 * Dagger graph for NewStockStoreRecommendFragment: NewStockStoreRecommendModule bindings plus what
 * AppComponent exposes, with the view bound at build time.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewStockStoreRecommendModule;
import com.calmeno.clb.mvp.contract.NewStockStoreRecommendContract;
import com.calmeno.clb.mvp.ui.fragment.NewStockStoreRecommendFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewStockStoreRecommendModule.class, dependencies = AppComponent.class)
public interface NewStockStoreRecommendComponent {
    void inject(NewStockStoreRecommendFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Null throws NullPointerException here.
         */
        @BindsInstance
        Builder view(NewStockStoreRecommendContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is missing.
         */
        NewStockStoreRecommendComponent build();
    }
}
