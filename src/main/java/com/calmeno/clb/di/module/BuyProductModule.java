/*
 * Provides the BuyProduct view and model for an activity-scoped component: the constructor's view
 * as it was given, and a Dagger-built BuyProductModel returned as the contract model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.BuyProductContract;
import com.calmeno.clb.mvp.model.BuyProductModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BuyProductModule {
    private BuyProductContract.View view;

    public BuyProductModule(BuyProductContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BuyProductContract.View provideBuyProductView() {
        return view;
    }


    @ActivityScope
    @Provides
    BuyProductContract.Model provideBuyProductModel(BuyProductModel model) {
        return model;
    }
}
