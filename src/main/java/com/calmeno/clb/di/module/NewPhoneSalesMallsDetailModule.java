/*
 * Maps the contract type NewPhoneSalesMallsDetailContract.Model onto NewPhoneSalesMallsDetailModel
 * for injection.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneSalesMallsDetailContract;
import com.calmeno.clb.mvp.model.NewPhoneSalesMallsDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPhoneSalesMallsDetailModule {

    /**
     * There is no scope annotation here, so any scoping comes from the model class.
     */
    @Binds
    abstract NewPhoneSalesMallsDetailContract.Model bindNewPhoneSalesMallsDetailModel(NewPhoneSalesMallsDetailModel model);
}
