/*
 * Dagger resolves NewCashierSearchFosterContract.Model to a NewCashierSearchFosterModel through
 * this @Binds mapping, so dependents see only the contract type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierSearchFosterContract;
import com.calmeno.clb.mvp.model.NewCashierSearchFosterModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierSearchFosterModule {

    @Binds
    abstract NewCashierSearchFosterContract.Model bindNewCashierSearchFosterModel(NewCashierSearchFosterModel model);
}
