/*
 * Stores the MobileLivingMarketContract.View it is constructed with and exposes it, together with
 * MobileLivingMarketModel as the contract's model, as Dagger bindings. Because both are
 * @ActivityScope, the owning component reuses a single instance of each.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MobileLivingMarketContract;
import com.calmeno.clb.mvp.model.MobileLivingMarketModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MobileLivingMarketModule{
    /**
     * This is set once in the constructor without a null check; a null view surfaces only when the
     * view factory's get() runs.
     */
    private MobileLivingMarketContract.View view;
    public MobileLivingMarketModule(MobileLivingMarketContract.View view){
        this.view = view;
    }
    @ActivityScope
    @Provides
    MobileLivingMarketContract.View provideMobileLivingMarketView(){
        return view;
    }
    @ActivityScope
    @Provides
    MobileLivingMarketContract.Model provideMobileLivingMarketModel(MobileLivingMarketModel model){
        return model;
    }
}
