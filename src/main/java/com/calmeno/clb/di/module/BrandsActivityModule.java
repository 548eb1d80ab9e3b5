/*
 * Gives an activity-scoped component the Brands view passed to the constructor and the
 * BrandsActivityModel that Dagger constructs, each exposed as its contract interface.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.BrandsActivityContract;
import com.calmeno.clb.mvp.model.BrandsActivityModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BrandsActivityModule {
    private BrandsActivityContract.View view;

    public BrandsActivityModule(BrandsActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BrandsActivityContract.View provideBrandsActivityView() {
        return view;
    }


    /**
     * Scoped, so each component keeps and reuses the first model.
     */
    @ActivityScope
    @Provides
    BrandsActivityContract.Model provideBrandsActivityModel(BrandsActivityModel model) {
        return model;
    }
}
