/*
 * Holds the MobileFosterMarketContract.View passed in at construction and offers it, along with
 * MobileFosterMarketModel as the contract's model, as Dagger bindings. Both bindings are
 * @ActivityScope, so the owning activity-scoped component reuses one instance of each.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MobileFosterMarketContract;
import com.calmeno.clb.mvp.model.MobileFosterMarketModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MobileFosterMarketModule{
    /**
     * The constructor's argument is stored as given; null is not rejected here, only later by the
     * view factory.
     */
    private MobileFosterMarketContract.View view;
    public MobileFosterMarketModule(MobileFosterMarketContract.View view){
        this.view = view;
    }
    @ActivityScope
    @Provides
    MobileFosterMarketContract.View provideMobileFosterMarketView(){
        return view;
    }
    @ActivityScope
    @Provides
    MobileFosterMarketContract.Model provideMobileFosterMarketModel(MobileFosterMarketModel model){
        return model;
    }
}
