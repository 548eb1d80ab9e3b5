/*
 * Dagger module whose one binding resolves the contract Model to NewTabGroupManagerModel,
 * declaring no scope of its own.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabGroupManagerContract;
import com.calmeno.clb.mvp.model.NewTabGroupManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabGroupManagerModule {

    @Binds
    abstract NewTabGroupManagerContract.Model bindNewTabGroupManagerModel(NewTabGroupManagerModel model);
}
