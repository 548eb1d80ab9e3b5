/*
 * Satisfies NewPrintCeshierContract.Model with NewPrintCeshierModel through one abstract @Binds
 * method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintCeshierContract;
import com.calmeno.clb.mvp.model.NewPrintCeshierModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintCeshierModule {

    /**
     * The parameter type selects the implementation.
     */
    @Binds
    abstract NewPrintCeshierContract.Model bindNewPrintCeshierModel(NewPrintCeshierModel model);
}
