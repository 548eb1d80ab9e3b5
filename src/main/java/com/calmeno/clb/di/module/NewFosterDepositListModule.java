/*
 * Dagger supplies a NewFosterDepositListModel wherever NewFosterDepositListContract.Model is
 * required, declared by a bodiless @Binds method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterDepositListContract;
import com.calmeno.clb.mvp.model.NewFosterDepositListModel;

import dagger.Binds;

@dagger.Module
public abstract class NewFosterDepositListModule {

    @Binds
    abstract NewFosterDepositListContract.Model bindNewFosterDepositListModel(NewFosterDepositListModel model);
}
