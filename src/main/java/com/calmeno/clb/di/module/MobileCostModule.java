/*
 * Holds the MobileCostContract.View given by its creator and exposes it, together with
 * MobileCostModel as the contract's model, as activity-scoped Dagger bindings.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MobileCostContract;
import com.calmeno.clb.mvp.model.MobileCostModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MobileCostModule{
    /**
     * This is null only if the constructor was given null, in which case the view factory's get()
     * throws.
     */
    private MobileCostContract.View view;
    public MobileCostModule(MobileCostContract.View view){
        this.view = view;
    }
    @ActivityScope
    @Provides
    MobileCostContract.View provideMobileCostView(){
        return view;
    }
    @ActivityScope
    @Provides
    MobileCostContract.Model provideMobileCostModel(MobileCostModel model){
        return model;
    }
}
