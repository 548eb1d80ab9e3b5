/*
 * Binds NewPrintBaseContract.Model to NewPrintBaseModel. This abstract module holds only that one
 * binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintBaseContract;
import com.calmeno.clb.mvp.model.NewPrintBaseModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintBaseModule {

    @Binds
    abstract NewPrintBaseContract.Model bindNewPrintBaseModel(NewPrintBaseModel model);
}
