/*
 * Binds NewRecycleFosterContract.Model to NewRecycleFosterModel. The module holds no fields or
 * logic.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewRecycleFosterContract;
import com.calmeno.clb.mvp.model.NewRecycleFosterModel;

import dagger.Binds;

@dagger.Module
public abstract class NewRecycleFosterModule {

    @Binds
    abstract NewRecycleFosterContract.Model bindNewRecycleFosterModel(NewRecycleFosterModel model);
}
