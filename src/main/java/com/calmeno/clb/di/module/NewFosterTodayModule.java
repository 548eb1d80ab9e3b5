/*
 * Binds NewFosterTodayContract.Model to NewFosterTodayModel, so Dagger supplies that class
 * wherever the contract's Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterTodayContract;
import com.calmeno.clb.mvp.model.NewFosterTodayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewFosterTodayModule {
    @Binds
    abstract NewFosterTodayContract.Model bindNewFosterTodayModel(NewFosterTodayModel model);
}
