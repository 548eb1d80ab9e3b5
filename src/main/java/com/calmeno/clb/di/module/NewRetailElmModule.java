/*
 * Lets Dagger satisfy NewRetailElmContract.Model injections with the NewRetailElmModel it already
 * knows how to build.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewRetailElmContract;
import com.calmeno.clb.mvp.model.NewRetailElmModel;

import dagger.Binds;

@dagger.Module
public abstract class NewRetailElmModule {

    @Binds
    abstract NewRetailElmContract.Model bindNewRetailElmModel(NewRetailElmModel model);
}
