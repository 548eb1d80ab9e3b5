/*
 * Requests for NewFosterAddConsumeServiceContract.Model are met with a
 * NewFosterAddConsumeServiceModel through this bodiless @Binds declaration on an abstract module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterAddConsumeServiceContract;
import com.calmeno.clb.mvp.model.NewFosterAddConsumeServiceModel;

import dagger.Binds;

@dagger.Module
public abstract class NewFosterAddConsumeServiceModule {

    @Binds
    abstract NewFosterAddConsumeServiceContract.Model bindNewFosterAddConsumeServiceModel(NewFosterAddConsumeServiceModel model);
}
