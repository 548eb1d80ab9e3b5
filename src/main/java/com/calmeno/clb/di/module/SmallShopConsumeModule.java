/*
 * Dagger module for the SmallShopConsume contract, holding the view given at construction and
 * exposing it, plus the injected SmallShopConsumeModel as the contract Model, each under activity
 * scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SmallShopConsumeContract;
import com.calmeno.clb.mvp.model.SmallShopConsumeModel;

import dagger.Provides;

@dagger.Module
public class SmallShopConsumeModule {

    /**
     * Null here makes the view factory throw.
     */
    private SmallShopConsumeContract.View view;

    public SmallShopConsumeModule(SmallShopConsumeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SmallShopConsumeContract.View provideSmallShopConsumeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SmallShopConsumeContract.Model provideSmallShopConsumeModel(SmallShopConsumeModel model) {
        return model;
    }
}
