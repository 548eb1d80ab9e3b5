/*
 * Activity-scoped Dagger component for NewGoodsStockInSetCatActivity that combines
 * NewGoodsStockInSetCatModule with AppComponent and a view bound through its builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewGoodsStockInSetCatModule;
import com.calmeno.clb.mvp.contract.NewGoodsStockInSetCatContract;
import com.calmeno.clb.mvp.ui.activity.NewGoodsStockInSetCatActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewGoodsStockInSetCatModule.class, dependencies = AppComponent.class)
public interface NewGoodsStockInSetCatComponent {
    void inject(NewGoodsStockInSetCatActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the graph's NewGoodsStockInSetCatContract.View; passing null makes the
         * generated builder throw.
         */
        @BindsInstance
        Builder view(NewGoodsStockInSetCatContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new component, but throws unless view and appComponent were both called first.
         */
        NewGoodsStockInSetCatComponent build();
    }
}
