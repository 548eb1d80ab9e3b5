/*
 * Tells Dagger to use NewTabFosterListTypeModel wherever the contract Model is injected; the
 * module binds no view and adds no scope.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabFosterListTypeContract;
import com.calmeno.clb.mvp.model.NewTabFosterListTypeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabFosterListTypeModule {

    @Binds
    abstract NewTabFosterListTypeContract.Model bindNewTabFosterListTypeModel(NewTabFosterListTypeModel model);
}
