/*
 * Binds the add-account contract model to its concrete class, which Dagger constructs and hands
 * out wherever the contract is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddAccountContract;
import com.calmeno.clb.mvp.model.AddAccountModel;

import dagger.Binds;

@dagger.Module
public abstract class AddAccountModule {

    @Binds
    abstract AddAccountContract.Model bindAddAccountModel(AddAccountModel model);
}
