/*
 * Binds NewTabOrderModel to the contract Model; the abstract module needs no instance in the
 * component builder.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabOrderContract;
import com.calmeno.clb.mvp.model.NewTabOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabOrderModule {

    @Binds
    abstract NewTabOrderContract.Model bindNewTabOrderModel(NewTabOrderModel model);
}
