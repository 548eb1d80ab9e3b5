/*
 * Dagger component that injects CommodityInventoryDetailActivity, assembled by a builder carrying
 * the contract view and the AppComponent dependency.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CommodityInventoryDetailModule;
import com.calmeno.clb.mvp.contract.CommodityInventoryDetailContract;
import com.calmeno.clb.mvp.ui.activity.CommodityInventoryDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope bindings are created once per instance of this component.
 */
@ActivityScope
@Component(modules = CommodityInventoryDetailModule.class, dependencies = AppComponent.class)
public interface CommodityInventoryDetailComponent {
    void inject(CommodityInventoryDetailActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets module providers depend on it without a module field.
         */
        @BindsInstance
        CommodityInventoryDetailComponent.Builder view(CommodityInventoryDetailContract.View view);
        CommodityInventoryDetailComponent.Builder appComponent(AppComponent appComponent);
        CommodityInventoryDetailComponent build();

    }
}
