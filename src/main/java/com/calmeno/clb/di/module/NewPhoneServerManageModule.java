/*
 * Routes requests for NewPhoneServerManageContract.Model to NewPhoneServerManageModel through a
 * single Dagger binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneServerManageContract;
import com.calmeno.clb.mvp.model.NewPhoneServerManageModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPhoneServerManageModule {

    @Binds
    abstract NewPhoneServerManageContract.Model bindNewPhoneServerManageModel(NewPhoneServerManageModel model);
}
