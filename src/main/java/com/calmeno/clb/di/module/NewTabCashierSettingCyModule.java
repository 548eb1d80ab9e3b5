/*
 * Makes Dagger answer NewTabCashierSettingCyContract.Model dependencies with the
 * NewTabCashierSettingCyModel instance that its graph can already build.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabCashierSettingCyContract;
import com.calmeno.clb.mvp.model.NewTabCashierSettingCyModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabCashierSettingCyModule {
    @Binds
    abstract NewTabCashierSettingCyContract.Model bindNewTabCashierSettingCyModel(NewTabCashierSettingCyModel model);
}
