/*
 * Binds OneKeyBehalfComfirmModel as the Dagger implementation of
 * OneKeyBehalfComfirmContract.Model, so components using this module inject that model for the
 * contract.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OneKeyBehalfComfirmContract;
import com.calmeno.clb.mvp.model.OneKeyBehalfComfirmModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OneKeyBehalfOrderDetailModule {

    @Binds
    abstract OneKeyBehalfComfirmContract.Model bindOneKeyBehalfOrderDetailModel(OneKeyBehalfComfirmModel model);

}
