/*
 * Dagger component that assembles NewGoodsStockInSelectGoodsActivity's dependencies from its
 * module and AppComponent, taking the view through the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewGoodsStockInSelectGoodsModule;
import com.calmeno.clb.mvp.contract.NewGoodsStockInSelectGoodsContract;
import com.calmeno.clb.mvp.ui.activity.NewGoodsStockInSelectGoodsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewGoodsStockInSelectGoodsModule.class, dependencies = AppComponent.class)
public interface NewGoodsStockInSelectGoodsComponent {
    void inject(NewGoodsStockInSelectGoodsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is the instance handed to every binding that asks for
         * NewGoodsStockInSelectGoodsContract.View.
         */
        @BindsInstance
        Builder view(NewGoodsStockInSelectGoodsContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewGoodsStockInSelectGoodsComponent build();
    }
}
