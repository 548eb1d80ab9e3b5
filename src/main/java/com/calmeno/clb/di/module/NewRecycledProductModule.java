/*
 * Declares to Dagger that NewRecycledProductContract.Model is satisfied by the
 * NewRecycledProductModel the graph supplies; there is no method body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewRecycledProductContract;
import com.calmeno.clb.mvp.model.NewRecycledProductModel;

import dagger.Binds;

@dagger.Module
public abstract class NewRecycledProductModule {

    @Binds
    abstract NewRecycledProductContract.Model bindNewRecycledProductModel(NewRecycledProductModel model);

}
