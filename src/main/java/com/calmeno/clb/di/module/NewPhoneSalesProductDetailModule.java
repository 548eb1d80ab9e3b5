/*
 * Lets a component inject NewPhoneSalesProductDetailContract.Model by delegating to the
 * NewPhoneSalesProductDetailModel binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneSalesProductDetailContract;
import com.calmeno.clb.mvp.model.NewPhoneSalesProductDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPhoneSalesProductDetailModule {

    /**
     * The method is never called at runtime. Only its signature matters to Dagger.
     */
    @Binds
    abstract NewPhoneSalesProductDetailContract.Model bindNewPhoneSalesProductDetailModel(NewPhoneSalesProductDetailModel model);
}
