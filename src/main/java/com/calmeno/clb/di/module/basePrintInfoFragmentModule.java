/*
 * Abstract Dagger module that binds the print-info fragment contract's model interface to its
 * concrete model class, with no provided instances or stored state.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.basePrintInfoFragmentContract;
import com.calmeno.clb.mvp.model.basePrintInfoFragmentModel;

import dagger.Binds;

@dagger.Module
public abstract class basePrintInfoFragmentModule {

    @Binds
    abstract basePrintInfoFragmentContract.Model bindbasePrintInfoFragmentModel(basePrintInfoFragmentModel model);
}
