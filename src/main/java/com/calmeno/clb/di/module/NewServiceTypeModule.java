/*
 * Makes Dagger supply the graph's NewServiceTypeModel whenever a NewServiceTypeContract.Model is
 * injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewServiceTypeContract;
import com.calmeno.clb.mvp.model.NewServiceTypeModel;

import dagger.Binds;

@dagger.Module
public abstract class NewServiceTypeModule {
    @Binds
    abstract NewServiceTypeContract.Model bindNewServiceTypeModel(NewServiceTypeModel model);
}
