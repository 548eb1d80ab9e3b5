/*
 * Binds NewBookkeepingBookModel as the implementation Dagger injects wherever
 * NewBookkeepingBookContract.Model is requested, with no provider body needed.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewBookkeepingBookContract;
import com.calmeno.clb.mvp.model.NewBookkeepingBookModel;

import dagger.Binds;

@dagger.Module
public abstract class NewBookkeepingBookModule {

    @Binds
    abstract NewBookkeepingBookContract.Model bindNewBookkeepingBookModel(NewBookkeepingBookModel model);
}
