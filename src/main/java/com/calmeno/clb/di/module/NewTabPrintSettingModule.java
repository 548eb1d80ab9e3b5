/*
 * Dagger module mapping the contract Model to NewTabPrintSettingModel; it is stateless and
 * abstract, so no instance is needed.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabPrintSettingContract;
import com.calmeno.clb.mvp.model.NewTabPrintSettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabPrintSettingModule {

    @Binds
    abstract NewTabPrintSettingContract.Model bindNewTabPrintSettingModel(NewTabPrintSettingModel model);
}
