/*
 * Supplies the product detail contract's view and model; the view must be handed to the
 * constructor before the component is built.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MallProductDetailContract;
import com.calmeno.clb.mvp.model.MallProductDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MallProductDetailModule {
    private MallProductDetailContract.View view;

    public MallProductDetailModule(MallProductDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MallProductDetailContract.View provideMallProductDetailView() {
        return this.view;
    }

    /**
     * Dagger resolves MallProductDetailModel first, then this method returns it typed as the
     * contract interface.
     */
    @ActivityScope
    @Provides
    MallProductDetailContract.Model provideMallProductDetailModel(MallProductDetailModel model) {
        return model;
    }
}
