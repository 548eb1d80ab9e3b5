/*
 * Dagger supplies a NewFosterAddConsumeModel for each request of
 * NewFosterAddConsumeContract.Model, declared through this abstract @Binds method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterAddConsumeContract;
import com.calmeno.clb.mvp.model.NewFosterAddConsumeModel;

import dagger.Binds;

@dagger.Module
public abstract class NewFosterAddConsumeModule {

    @Binds
    abstract NewFosterAddConsumeContract.Model bindNewFosterAddConsumeModel(NewFosterAddConsumeModel model);
}
