/*
 * Fragment-scoped component whose builder collects a view and an AppComponent, after which build()
 * returns an injector for the tab fragment.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewInventoryManageTabModule;
import com.calmeno.clb.mvp.contract.NewInventoryManageTabContract;
import com.calmeno.clb.mvp.ui.fragment.NewInventoryManageTabFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Graph for NewInventoryManageTabFragment, built from NewInventoryManageTabModule plus what
 * AppComponent exposes.
 */
@FragmentScope
@Component(modules = NewInventoryManageTabModule.class, dependencies = AppComponent.class)
public interface NewInventoryManageTabComponent {
    void inject(NewInventoryManageTabFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is the instance handed to any binding that asks for
         * NewInventoryManageTabContract.View; null is rejected.
         */
        @BindsInstance
        NewInventoryManageTabComponent.Builder view(NewInventoryManageTabContract.View view);

        NewInventoryManageTabComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was skipped.
         */
        NewInventoryManageTabComponent build();
    }
}
