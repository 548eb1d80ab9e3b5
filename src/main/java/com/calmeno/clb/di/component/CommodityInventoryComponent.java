/*
 * Dagger component that injects CommodityInventoryFragment after its builder receives the contract
 * view and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.CommodityInventoryModule;
import com.calmeno.clb.mvp.contract.CommodityInventoryContract;
import com.calmeno.clb.mvp.ui.fragment.CommodityInventoryFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CommodityInventoryModule.class, dependencies = AppComponent.class)
public interface CommodityInventoryComponent {
    void inject(CommodityInventoryFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so CommodityInventoryModule providers can take it as a
         * parameter.
         */
        @BindsInstance
        CommodityInventoryComponent.Builder view(CommodityInventoryContract.View view);
        CommodityInventoryComponent.Builder appComponent(AppComponent appComponent);
        /**
         * Build fails if either setter was never called.
         */
        CommodityInventoryComponent build();

    }
}
