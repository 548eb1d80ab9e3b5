/*
 * Dagger module whose only binding injects NewTabStatMenberCiCardBuckleModel for the contract
 * Model; reuse of instances follows that class's own binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabStatMenberCiCardBuckleContract;
import com.calmeno.clb.mvp.model.NewTabStatMenberCiCardBuckleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabStatMenberCiCardBuckleModule {

    @Binds
    abstract NewTabStatMenberCiCardBuckleContract.Model bindNewTabStatMenberCiCardBuckleModel(NewTabStatMenberCiCardBuckleModel model);
}
