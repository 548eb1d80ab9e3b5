/*
 * Wires the CostStore contract for Dagger by giving out the constructor's view and the injected
 * CostStoreModel as CostStoreContract types.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.CostStoreContract;
import com.calmeno.clb.mvp.model.CostStoreModel;

import dagger.Provides;

@dagger.Module
public class CostStoreModule {
    /**
     * Set once in the constructor and returned as-is by every view request; null is not checked
     * here.
     */
    private CostStoreContract.View view;

    /**
     * 构建CostStoreModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CostStoreModule(CostStoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CostStoreContract.View provideCostStoreView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CostStoreContract.Model provideCostStoreModel(CostStoreModel model) {
        return model;
    }
}
