/*
 * Maps NewCommissionServiceContract.Model to NewCommissionServiceModel. @Binds needs no method
 * body, so the module class is abstract.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCommissionServiceContract;
import com.calmeno.clb.mvp.model.NewCommissionServiceModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCommissionServiceModule {

    @Binds
    abstract NewCommissionServiceContract.Model bindNewCommissionServiceModel(NewCommissionServiceModel model);
}
