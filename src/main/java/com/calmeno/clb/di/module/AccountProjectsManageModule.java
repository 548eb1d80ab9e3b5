/*
 * Binds the projects-manage contract model to its concrete class, so any request for the contract
 * receives that class's Dagger-built instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AccountProjectsManageContract;
import com.calmeno.clb.mvp.model.AccountProjectsManageModel;

import dagger.Binds;

@dagger.Module
public abstract class AccountProjectsManageModule {

    @Binds
    abstract AccountProjectsManageContract.Model bindAccountProjectsManageModel(AccountProjectsManageModel model);
}
