/*
 * Binds BkbBillEditModel as what Dagger injects for BkbBillEditContract.Model, via one abstract
 * method with no body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BkbBillEditContract;
import com.calmeno.clb.mvp.model.BkbBillEditModel;

import dagger.Binds;

@dagger.Module
public abstract class BkbBillEditModule {

    @Binds
    abstract BkbBillEditContract.Model bindBkbBillEditModel(BkbBillEditModel model);
}
