/*
 * Maps NewPrintCeshierPvwContract.Model to NewPrintCeshierPvwModel, so injection sites can use the
 * contract interface.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintCeshierPvwContract;
import com.calmeno.clb.mvp.model.NewPrintCeshierPvwModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintCeshierPvwModule {

    @Binds
    abstract NewPrintCeshierPvwContract.Model bindNewPrintCeshierPvwModel(NewPrintCeshierPvwModel model);
}
