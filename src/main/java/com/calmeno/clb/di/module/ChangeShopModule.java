/*
 * Binds ChangeShopContract.Model to ChangeShopModel, so requests for the contract receive a
 * ChangeShopModel with no provider method of its own.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChangeShopContract;
import com.calmeno.clb.mvp.model.ChangeShopModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChangeShopModule {

    @Binds
    abstract ChangeShopContract.Model bindChangeShopModel(ChangeShopModel model);
}
