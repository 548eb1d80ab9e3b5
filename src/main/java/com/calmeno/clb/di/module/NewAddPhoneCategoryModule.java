/*
 * Declares NewAddPhoneCategoryModel as the object Dagger injects for
 * NewAddPhoneCategoryContract.Model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewAddPhoneCategoryContract;
import com.calmeno.clb.mvp.model.NewAddPhoneCategoryModel;

import dagger.Binds;

@dagger.Module
public abstract class NewAddPhoneCategoryModule {
    @Binds
    abstract NewAddPhoneCategoryContract.Model bindNewAddPhoneCategoryModel(NewAddPhoneCategoryModel model);
}
