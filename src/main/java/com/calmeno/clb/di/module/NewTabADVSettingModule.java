/*
 * Makes Dagger hand out NewTabADVSettingModel for every injected NewTabADVSettingContract.Model,
 * with no factory code.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabADVSettingContract;
import com.calmeno.clb.mvp.model.NewTabADVSettingModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabADVSettingModule {
    @Binds
    abstract NewTabADVSettingContract.Model bindNewTabADVSettingModel(NewTabADVSettingModel model);
}
