/*
 * Binds NewAddPhoneServerCategoryModel as the implementation Dagger supplies wherever
 * NewAddPhoneServerCategoryContract.Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewAddPhoneServerCategoryContract;
import com.calmeno.clb.mvp.model.NewAddPhoneServerCategoryModel;

import dagger.Binds;

@dagger.Module
public abstract class NewAddPhoneServerCategoryModule {
    @Binds
    abstract NewAddPhoneServerCategoryContract.Model bindNewAddPhoneServerCategoryModel(NewAddPhoneServerCategoryModel model);
}
