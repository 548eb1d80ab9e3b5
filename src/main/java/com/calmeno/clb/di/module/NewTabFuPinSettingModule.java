/*
 * Abstract Dagger module binding NewTabFuPinSettingModel as the contract Model; it holds no state
 * and needs no instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabFuPinSettingContract;
import com.calmeno.clb.mvp.model.NewTabFuPinSettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabFuPinSettingModule {

    @Binds
    abstract NewTabFuPinSettingContract.Model bindNewTabFuPinSettingModel(NewTabFuPinSettingModel model);
}
