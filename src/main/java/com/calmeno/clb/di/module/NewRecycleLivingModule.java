/*
 * Routes NewRecycleLivingContract.Model requests to NewRecycleLivingModel through one binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewRecycleLivingContract;
import com.calmeno.clb.mvp.model.NewRecycleLivingModel;

import dagger.Binds;

@dagger.Module
public abstract class NewRecycleLivingModule {

    @Binds
    abstract NewRecycleLivingContract.Model bindNewRecycleLivingModel(NewRecycleLivingModel model);
}
