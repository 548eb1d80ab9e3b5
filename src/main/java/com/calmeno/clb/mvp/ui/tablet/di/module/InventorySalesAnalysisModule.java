/*
 * Dagger module that binds the view passed in at construction and maps the Model interface to the
 * concrete InventorySalesAnalysisModel, both under ActivityScope.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.InventorySalesAnalysisContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.InventorySalesAnalysisModel;

import dagger.Provides;

@dagger.Module
public class InventorySalesAnalysisModule {
    private InventorySalesAnalysisContract.View view;

    /**
     * The view should be non-null, because the matching view factory throws NullPointerException
     * when this module returns null for it.
     */
    public InventorySalesAnalysisModule(InventorySalesAnalysisContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InventorySalesAnalysisContract.View provideInventorySalesAnalysisView(){
        return view;
    }

    @ActivityScope
    @Provides
    InventorySalesAnalysisContract.Model provideInventorySalesAnalysisModel(InventorySalesAnalysisModel model){
        return model;
    }


}
