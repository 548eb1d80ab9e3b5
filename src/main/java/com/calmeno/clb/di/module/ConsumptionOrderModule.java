/*
 * Wires the ConsumptionOrder contract for Dagger. The view comes from the constructor and the
 * model is the injected ConsumptionOrderModel, and both are exposed as contract types.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ConsumptionOrderContract;
import com.calmeno.clb.mvp.model.ConsumptionOrderModel;

import dagger.Provides;

@dagger.Module
public class ConsumptionOrderModule {
    private ConsumptionOrderContract.View view;

    /**
     * 构建ConsumptionOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ConsumptionOrderModule(ConsumptionOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConsumptionOrderContract.View provideConsumptionOrderView() {
        return this.view;
    }

    /**
     * Does no wrapping or setup: the concrete model Dagger built is returned as the contract
     * interface.
     */
    @ActivityScope
    @Provides
    ConsumptionOrderContract.Model provideConsumptionOrderModel(ConsumptionOrderModel model) {
        return model;
    }
}
