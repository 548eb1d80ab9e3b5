/*
 * Dagger binding resolving the contract Model to NewTabLivingModel; no view or scope is declared
 * here.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabLivingContract;
import com.calmeno.clb.mvp.model.NewTabLivingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabLivingModule {

    @Binds
    abstract NewTabLivingContract.Model bindNewTabLivingModel(NewTabLivingModel model);
}
