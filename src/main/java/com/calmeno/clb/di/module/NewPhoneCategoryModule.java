/*
 * Binds NewPhoneCategoryContract.Model to NewPhoneCategoryModel, so a request for the interface
 * receives this concrete model from Dagger.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneCategoryContract;
import com.calmeno.clb.mvp.model.NewPhoneCategoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPhoneCategoryModule {

    @Binds
    abstract NewPhoneCategoryContract.Model bindNewPhoneCategoryModel(NewPhoneCategoryModel model);

}
