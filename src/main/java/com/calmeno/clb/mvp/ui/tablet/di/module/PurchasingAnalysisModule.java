/*
 * Dagger module for the PurchasingAnalysis screen that returns the View given to its constructor
 * and binds the injected PurchasingAnalysisModel as PurchasingAnalysisContract.Model, both under
 * activity scope.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PurchasingAnalysisContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.PurchasingAnalysisModel;

import dagger.Provides;

@dagger.Module
public class PurchasingAnalysisModule {
    /**
     * Returned unchanged by providePurchasingAnalysisView; a null here is only caught by the view
     * factory's check.
     */
    private PurchasingAnalysisContract.View view;

    /**
     * 构建PurchasingAnalysisModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PurchasingAnalysisModule(PurchasingAnalysisContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PurchasingAnalysisContract.View providePurchasingAnalysisView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PurchasingAnalysisContract.Model providePurchasingAnalysisModel(PurchasingAnalysisModel model) {
        return model;
    }
}
