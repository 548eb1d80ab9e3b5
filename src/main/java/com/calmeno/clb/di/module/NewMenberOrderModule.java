/*
 * Dagger module that resolves NewMenberOrderContract.Model to NewMenberOrderModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMenberOrderContract;
import com.calmeno.clb.mvp.model.NewMenberOrderModel;

import dagger.Binds;

@dagger.Module
//构建NewMenberOrder-Model依赖
public abstract class NewMenberOrderModule {
    /**
     * Abstract binding, so the model must be injectable itself.
     */
    @Binds
    abstract NewMenberOrderContract.Model bindNewMenberOrderModel(NewMenberOrderModel model);

}
