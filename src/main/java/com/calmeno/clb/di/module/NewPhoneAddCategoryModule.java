/*
 * Binds NewPhoneAddCategoryContract.Model to NewPhoneAddCategoryModel, so a request for the
 * interface receives this concrete model from Dagger.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneAddCategoryContract;
import com.calmeno.clb.mvp.model.NewPhoneAddCategoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPhoneAddCategoryModule {

    @Binds
    abstract NewPhoneAddCategoryContract.Model bindNewPhoneAddCategoryModel(NewPhoneAddCategoryModel model);

}
