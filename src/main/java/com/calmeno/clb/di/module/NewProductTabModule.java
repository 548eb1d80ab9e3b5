/*
 * Binds NewProductTabContract.Model to NewProductTabModel. This is the only declaration in the
 * module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewProductTabContract;
import com.calmeno.clb.mvp.model.NewProductTabModel;

import dagger.Binds;

@dagger.Module
public abstract class NewProductTabModule {

    @Binds
    abstract NewProductTabContract.Model bindNewProductTabModel(NewProductTabModel model);
}
