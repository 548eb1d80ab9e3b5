/*
 * Maps NewFosterDetailsContract.Model to NewFosterDetailsModel, letting Dagger inject the concrete
 * model wherever the contract is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterDetailsContract;
import com.calmeno.clb.mvp.model.NewFosterDetailsModel;

import dagger.Binds;

@dagger.Module
public abstract class NewFosterDetailsModule {

    @Binds
    abstract NewFosterDetailsContract.Model bindNewFosterDetailsModel(NewFosterDetailsModel model);
}
