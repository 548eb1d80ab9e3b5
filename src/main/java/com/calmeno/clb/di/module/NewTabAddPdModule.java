/*
 * Tells Dagger that NewTabAddPdContract.Model requests are satisfied by the graph's
 * NewTabAddPdModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabAddPdContract;
import com.calmeno.clb.mvp.model.NewTabAddPdModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabAddPdModule {

    @Binds
    abstract NewTabAddPdContract.Model bindNewTabAddPdModel(NewTabAddPdModel model);
}
