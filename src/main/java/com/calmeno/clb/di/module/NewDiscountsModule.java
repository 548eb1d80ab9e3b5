/*
 * Binds NewDiscountsContract.Model to NewDiscountsModel, letting Dagger inject the model behind
 * its contract.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewDiscountsContract;
import com.calmeno.clb.mvp.model.NewDiscountsModel;

import dagger.Binds;

@dagger.Module
public abstract class NewDiscountsModule {

    @Binds
    abstract NewDiscountsContract.Model bindNewDiscountsModel(NewDiscountsModel model);
}
