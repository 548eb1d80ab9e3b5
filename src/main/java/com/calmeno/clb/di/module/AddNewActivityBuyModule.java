/*
 * Maps requests for AddNewActivityBuyContract.Model to AddNewActivityBuyModel, which Dagger must
 * be able to construct.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddNewActivityBuyContract;
import com.calmeno.clb.mvp.model.AddNewActivityBuyModel;

import dagger.Binds;

@dagger.Module
public abstract class AddNewActivityBuyModule {
    @Binds
    abstract AddNewActivityBuyContract.Model bindAddNewActivityBuyModel(AddNewActivityBuyModel model);
}
