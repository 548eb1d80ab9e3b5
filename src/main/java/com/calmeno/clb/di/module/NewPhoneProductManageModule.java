/*
 * Binds NewPhoneProductManageContract.Model to NewPhoneProductManageModel, so Dagger satisfies
 * each request for the interface with this concrete model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneProductManageContract;
import com.calmeno.clb.mvp.model.NewPhoneProductManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPhoneProductManageModule {

    @Binds
    abstract NewPhoneProductManageContract.Model bindNewPhoneProductManageModel(NewPhoneProductManageModel model);

}
