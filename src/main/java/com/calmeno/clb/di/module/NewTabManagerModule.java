/*
 * Dagger module that binds NewTabManagerModel as the contract Model; it is abstract and needs no
 * instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabManagerContract;
import com.calmeno.clb.mvp.model.NewTabManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabManagerModule {

    @Binds
    abstract NewTabManagerContract.Model bindNewTabManagerModel(NewTabManagerModel model);
}
