/*
 * Holds the SaleDetailContract.View given at construction and provides it, together with a
 * SaleDetailModel, under @ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SaleDetailContract;
import com.calmeno.clb.mvp.model.SaleDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SaleDetailModule {
    /**
     * Assigned once in the constructor and returned as is by provideSaleDetailView.
     */
    private SaleDetailContract.View view;

    /**
     * 构建SaleDetailModule时,将View的实现类传进来,这样就可以通过{@link #provideSaleDetailView()}提供View的实现类
     *
     * @param view
     */
    public SaleDetailModule(SaleDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SaleDetailContract.View provideSaleDetailView() {
        return view;
    }

    /**
     * The model comes in as an injected parameter and is returned unchanged as the contract type.
     */
    @ActivityScope
    @Provides
    SaleDetailContract.Model provideSaleDetailModel(SaleDetailModel model) {
        return model;
    }
}
