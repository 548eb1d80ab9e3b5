/*
 * Binds GroupShoppingCartContract.Model to GroupShoppingCartModel, so that requests for the
 * contract type receive the concrete model Dagger builds.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.GroupShoppingCartContract;
import com.calmeno.clb.mvp.model.GroupShoppingCartModel;

import dagger.Binds;

@dagger.Module
public abstract class GroupShoppingCartModule {


    @Binds
    abstract GroupShoppingCartContract.Model bindGroupShoppingCartModel(GroupShoppingCartModel model);
}
