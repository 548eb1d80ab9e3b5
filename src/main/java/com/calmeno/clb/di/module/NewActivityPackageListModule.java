/*
 * Declares NewActivityPackageListModel as the object Dagger hands out for
 * NewActivityPackageListContract.Model, with no method body needed.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewActivityPackageListContract;
import com.calmeno.clb.mvp.model.NewActivityPackageListModel;

import dagger.Binds;

@dagger.Module
public abstract class NewActivityPackageListModule {
    @Binds
    abstract NewActivityPackageListContract.Model bindNewActivityPackageListModel(NewActivityPackageListModel model);
}
