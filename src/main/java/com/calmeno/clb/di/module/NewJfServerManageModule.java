/*
 * Binds NewJfServerManageContract.Model to NewJfServerManageModel, so requests for the contract
 * type get that injected model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewJfServerManageContract;
import com.calmeno.clb.mvp.model.NewJfServerManageModel;

import dagger.Binds;

@dagger.Module
public abstract class NewJfServerManageModule {

    @Binds
    abstract NewJfServerManageContract.Model bindNewJfServerManageModel(NewJfServerManageModel model);
}
