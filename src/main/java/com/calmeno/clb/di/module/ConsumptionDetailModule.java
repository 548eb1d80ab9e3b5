/*
 * Wires the ConsumptionDetail contract for Dagger. It gives out the view received in the
 * constructor and the injected ConsumptionDetailModel as the contract's View and Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ConsumptionDetailContract;
import com.calmeno.clb.mvp.model.ConsumptionDetailModel;

import dagger.Provides;

@dagger.Module
public class ConsumptionDetailModule {
    private ConsumptionDetailContract.View view;

    /**
     * 构建ConsumptionDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ConsumptionDetailModule(ConsumptionDetailContract.View view) {
        this.view = view;
    }

    /**
     * Always returns the field set in the constructor. The scope annotation keeps one instance per
     * scoped component.
     */
    @ActivityScope
    @Provides
    ConsumptionDetailContract.View provideConsumptionDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ConsumptionDetailContract.Model provideConsumptionDetailModel(ConsumptionDetailModel model) {
        return model;
    }
}
