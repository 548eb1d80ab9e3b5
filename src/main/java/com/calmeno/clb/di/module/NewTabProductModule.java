/*
 * Dagger binding that makes NewTabProductModel the contract Model implementation, adding no
 * caching of its own.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabProductContract;
import com.calmeno.clb.mvp.model.NewTabProductModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabProductModule {

    @Binds
    abstract NewTabProductContract.Model bindNewTabProductModel(NewTabProductModel model);
}
