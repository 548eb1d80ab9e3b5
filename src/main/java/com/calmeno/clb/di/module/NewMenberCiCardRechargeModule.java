/*
 * Dagger module that maps NewMenberCiCardRechargeContract.Model onto NewMenberCiCardRechargeModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMenberCiCardRechargeContract;
import com.calmeno.clb.mvp.model.NewMenberCiCardRechargeModel;

import dagger.Binds;

//构建NewMenberCiCardRecharge-Model依赖
@dagger.Module
public abstract class NewMenberCiCardRechargeModule {
    /**
     * Abstract binding; the concrete model must be constructible by the graph.
     */
    @Binds
    abstract NewMenberCiCardRechargeContract.Model bindNewMenberCiCardRechargeModel(NewMenberCiCardRechargeModel model);
}
