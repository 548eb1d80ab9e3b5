/*
 * Declares that Dagger answers NewTabAddTransfersContract.Model requests with its
 * NewTabAddTransfersModel binding, without a body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabAddTransfersContract;
import com.calmeno.clb.mvp.model.NewTabAddTransfersModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabAddTransfersModule {

    @Binds
    abstract NewTabAddTransfersContract.Model bindNewTabAddTransfersModel(NewTabAddTransfersModel model);
}
