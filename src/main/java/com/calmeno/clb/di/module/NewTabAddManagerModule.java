/*
 * Binds NewTabAddManagerContract.Model to the NewTabAddManagerModel that Dagger's graph supplies
 * for injection.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabAddManagerContract;
import com.calmeno.clb.mvp.model.NewTabAddManagerModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabAddManagerModule {
    @Binds
    abstract NewTabAddManagerContract.Model bindNewTabAddManagerModel(NewTabAddManagerModel model);
}
