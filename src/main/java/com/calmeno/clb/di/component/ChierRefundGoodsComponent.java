/*
 * Dagger component that fills ChierRefundGoodsActivity's injected members from
 * ChierRefundGoodsModule and AppComponent, with the contract view passed in through its builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ChierRefundGoodsModule;
import com.calmeno.clb.mvp.contract.ChierRefundGoodsContract;
import com.calmeno.clb.mvp.ui.activity.ChierRefundGoodsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChierRefundGoodsModule.class, dependencies = AppComponent.class)
public interface ChierRefundGoodsComponent {
    void inject(ChierRefundGoodsActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets module code depend on the View type without storing it in
         * a module field.
         */
        @BindsInstance
        ChierRefundGoodsComponent.Builder view(ChierRefundGoodsContract.View view);
        ChierRefundGoodsComponent.Builder appComponent(AppComponent appComponent);
        ChierRefundGoodsComponent build();

    }
}
