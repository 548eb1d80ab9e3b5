/*
 * Dagger binding that resolves the contract Model to NewTabStatMenberCardBuckleModel, without a
 * scope or view binding in this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabStatMenberCardBuckleContract;
import com.calmeno.clb.mvp.model.NewTabStatMenberCardBuckleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabStatMenberCardBuckleModule {

    @Binds
    abstract NewTabStatMenberCardBuckleContract.Model bindNewTabStatMenberCardBuckleModel(NewTabStatMenberCardBuckleModel model);
}
