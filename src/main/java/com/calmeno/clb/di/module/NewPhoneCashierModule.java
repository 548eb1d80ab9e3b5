/*
 * Binds NewPhoneCashierContract.Model to NewPhoneCashierModel so that Dagger injects this concrete
 * model where the interface is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneCashierContract;
import com.calmeno.clb.mvp.model.NewPhoneCashierModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPhoneCashierModule {

    @Binds
    abstract NewPhoneCashierContract.Model bindNewPhoneCashierModel(NewPhoneCashierModel model);

}
