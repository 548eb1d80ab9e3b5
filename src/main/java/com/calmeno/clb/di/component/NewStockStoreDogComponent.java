/*
 * Dagger graph for NewStockStoreDogFragment, combining NewStockStoreDogModule with AppComponent's
 * exposed bindings and the view passed to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewStockStoreDogModule;
import com.calmeno.clb.mvp.contract.NewStockStoreDogContract;
import com.calmeno.clb.mvp.ui.fragment.NewStockStoreDogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope objects are cached per component instance.
 */
@FragmentScope
@Component(modules = NewStockStoreDogModule.class, dependencies = AppComponent.class)
public interface NewStockStoreDogComponent {
    void inject(NewStockStoreDogFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewStockStoreDogContract.View view);

        /**
         * Required; build() throws IllegalStateException without it.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new component on each call.
         */
        NewStockStoreDogComponent build();
    }
}
