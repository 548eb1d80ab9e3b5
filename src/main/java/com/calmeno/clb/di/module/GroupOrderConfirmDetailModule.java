/*
 * Lets Dagger inject GroupOrderConfirmDetailContract.Model by binding it to
 * GroupOrderConfirmDetailModel; the module holds no state and cannot be instantiated.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.GroupOrderConfirmDetailContract;
import com.calmeno.clb.mvp.model.GroupOrderConfirmDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class GroupOrderConfirmDetailModule {

    @Binds
    abstract GroupOrderConfirmDetailContract.Model bindGroupOrderConfirmDetailModel(GroupOrderConfirmDetailModel model);
}
