/*
 * Aliases the deposit-detail contract's Model to its concrete class, so injecting the interface
 * yields a MainNewFosterDepositDetailModel built by Dagger.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MainNewFosterDepositDetailContract;
import com.calmeno.clb.mvp.model.MainNewFosterDepositDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainNewFosterDepositDetailModule {

    @Binds
    abstract MainNewFosterDepositDetailContract.Model bindMainNewFosterDepositDetailModel(MainNewFosterDepositDetailModel model);
}
