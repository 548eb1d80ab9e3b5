/*
 * Dagger graph for NewTabCommodityInventoryFragment: NewTabCommodityInventoryModule bindings plus
 * what AppComponent exposes, with the view bound at build time.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabCommodityInventoryModule;
import com.calmeno.clb.mvp.contract.NewTabCommodityInventoryContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabCommodityInventoryFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabCommodityInventoryModule.class, dependencies = AppComponent.class)
public interface NewTabCommodityInventoryComponent {
    void inject(NewTabCommodityInventoryFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Null throws NullPointerException here.
         */
        @BindsInstance
        Builder view(NewTabCommodityInventoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is unset.
         */
        NewTabCommodityInventoryComponent build();
    }
}
