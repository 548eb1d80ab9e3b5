/*
 * Binds the logout account contract's Model to LogoutAccountModel; this module holds no view and
 * adds no scope.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LogoutAccountContract;
import com.calmeno.clb.mvp.model.LogoutAccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LogoutAccountModule {

    @Binds
    abstract LogoutAccountContract.Model bindLogoutAccountModel(LogoutAccountModel model);
}
