/*
 * Binds NewAddCategoryContract.Model to NewAddCategoryModel for Dagger injection.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewAddCategoryContract;
import com.calmeno.clb.mvp.model.NewAddCategoryModel;

import dagger.Binds;

@dagger.Module
public abstract class NewAddCategoryModule {
    @Binds
    abstract NewAddCategoryContract.Model bindNewAddCategoryModel(NewAddCategoryModel model);
}
