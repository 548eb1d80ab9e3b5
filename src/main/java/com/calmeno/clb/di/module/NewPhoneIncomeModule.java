/*
 * Binds NewPhoneIncomeContract.Model to NewPhoneIncomeModel so that Dagger injects this concrete
 * model where the interface is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneIncomeContract;
import com.calmeno.clb.mvp.model.NewPhoneIncomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPhoneIncomeModule {

    @Binds
    abstract NewPhoneIncomeContract.Model bindNewPhoneIncomeModel(NewPhoneIncomeModel model);

}
