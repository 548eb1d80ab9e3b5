/*
 * Dagger module that binds TopUpServiceModel as the implementation injected for
 * TopUpServiceContract.Model requests.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TopUpServiceContract;
import com.calmeno.clb.mvp.model.TopUpServiceModel;

import dagger.Binds;

@dagger.Module

public abstract class TopUpServiceModule {

    @Binds
    abstract TopUpServiceContract.Model bindTopUpServiceModel(TopUpServiceModel model);


}
