/*
 * Dagger component for ShopServiceManageMultiSelectActivity that combines
 * ShopServiceManageMultiSelectModule, AppComponent's exposed objects and a view passed in at build
 * time. Create it through Builder, then call inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ShopServiceManageMultiSelectModule;
import com.calmeno.clb.mvp.contract.ShopServiceManageMultiSelectContract;
import com.calmeno.clb.mvp.ui.activity.ShopServiceManageMultiSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ShopServiceManageMultiSelectModule.class, dependencies = AppComponent.class)
public interface ShopServiceManageMultiSelectComponent {
    void inject(ShopServiceManageMultiSelectActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Registers the given instance as ShopServiceManageMultiSelectContract.View in the graph.
         * Dagger's generated build() throws IllegalStateException when this or appComponent was
         * never set.
         */
        @BindsInstance
        Builder view(ShopServiceManageMultiSelectContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopServiceManageMultiSelectComponent build();
    }
}
