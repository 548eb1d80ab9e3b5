/*
 * Binds NewFosterConsumeContract.Model to NewFosterConsumeModel, so Dagger injects the concrete
 * model behind the contract type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterConsumeContract;
import com.calmeno.clb.mvp.model.NewFosterConsumeModel;

import dagger.Binds;

@dagger.Module
public abstract class NewFosterConsumeModule {

    @Binds
    abstract NewFosterConsumeContract.Model bindNewFosterConsumeModel(NewFosterConsumeModel model);
}
