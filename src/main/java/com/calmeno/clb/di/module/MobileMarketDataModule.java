/*
 * Wraps the MobileMarketDataContract.View passed to its constructor and exposes it, along with
 * MobileMarketDataModel as the contract's model, as Dagger bindings scoped to the activity. One
 * view and one model are therefore shared within that component.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MobileMarketDataContract;
import com.calmeno.clb.mvp.model.MobileMarketDataModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MobileMarketDataModule {
    /**
     * This field has no null guard; the view factory's checkNotNull is where a null view is
     * caught.
     */
    private MobileMarketDataContract.View view;

    public MobileMarketDataModule(MobileMarketDataContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MobileMarketDataContract.View provideMobileMarketDataView() {
        return view;
    }

    @ActivityScope
    @Provides
    MobileMarketDataContract.Model provideMobileMarketDataModel(MobileMarketDataModel model) {
        return model;
    }
}
