package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FastAddCategotyContract;
import com.calmeno.clb.mvp.model.FastAddCategotyModel;

import dagger.Binds;

/**
 * A abstract module to wrap up binds method
 */
@dagger.Module
public abstract class FastAddCategotyModule {

    /**
     * Binds the contract to the concrete model; Dagger must be able to construct the model itself.
     */
    @Binds
    abstract FastAddCategotyContract.Model bindFastAddCategotyModel(FastAddCategotyModel model);

}
