/*
 * Dagger module resolving the contract Model to NewTabServiceModel, unscoped and without a view
 * binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabServiceContract;
import com.calmeno.clb.mvp.model.NewTabServiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabServiceModule {

    @Binds
    abstract NewTabServiceContract.Model bindNewTabServiceModel(NewTabServiceModel model);
}
