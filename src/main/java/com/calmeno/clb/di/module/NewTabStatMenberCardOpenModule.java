/*
 * Maps the contract Model to NewTabStatMenberCardOpenModel for Dagger; the abstract module needs
 * no instance in the component builder.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabStatMenberCardOpenContract;
import com.calmeno.clb.mvp.model.NewTabStatMenberCardOpenModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabStatMenberCardOpenModule {

    @Binds
    abstract NewTabStatMenberCardOpenContract.Model bindNewTabStatMenberCardOpenModel(NewTabStatMenberCardOpenModel model);
}
