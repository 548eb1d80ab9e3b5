/*
 * Resolves NewcomerAreaConfirmContract.Model to NewcomerAreaConfirmModel for Dagger; this abstract
 * module holds no state and cannot be instantiated.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewcomerAreaConfirmContract;
import com.calmeno.clb.mvp.model.NewcomerAreaConfirmModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewcomerAreaConfirmModule {

    @Binds
    abstract NewcomerAreaConfirmContract.Model bindNewcomerAreaConfirmModel(NewcomerAreaConfirmModel model);

}
