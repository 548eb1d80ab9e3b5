/*
 * Binds NewPersonalCentersContract.Model to NewPersonalCentersModel, so injecting the contract's
 * Model interface yields this concrete model from Dagger.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPersonalCentersContract;
import com.calmeno.clb.mvp.model.NewPersonalCentersModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPersonalCentersModule {

    @Binds
    abstract NewPersonalCentersContract.Model bindNewPersonalCentersModel(NewPersonalCentersModel model);

}
