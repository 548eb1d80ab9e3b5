/*
 * Binds NewRecyclePetContract.Model to NewRecyclePetModel in an abstract module with no state.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewRecyclePetContract;
import com.calmeno.clb.mvp.model.NewRecyclePetModel;

import dagger.Binds;

@dagger.Module
public abstract class NewRecyclePetModule {

    @Binds
    abstract NewRecyclePetContract.Model bindNewRecyclePetModel(NewRecyclePetModel model);
}
