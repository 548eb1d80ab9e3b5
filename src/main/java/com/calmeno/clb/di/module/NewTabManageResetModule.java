/*
 * Abstract Dagger module making NewTabManageResetModel the implementation injected for the
 * contract Model, with no scope of its own.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabManageResetContract;
import com.calmeno.clb.mvp.model.NewTabManageResetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabManageResetModule {

    @Binds
    abstract NewTabManageResetContract.Model bindNewTabManageResetModel(NewTabManageResetModel model);
}
