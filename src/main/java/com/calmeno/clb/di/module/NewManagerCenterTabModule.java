/*
 * Binds NewManagerCenterTabContract.Model to NewManagerCenterTabModel, so requests for the
 * contract type receive that injected model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewManagerCenterTabContract;
import com.calmeno.clb.mvp.model.NewManagerCenterTabModel;

import dagger.Binds;

@dagger.Module
public abstract class NewManagerCenterTabModule {

    @Binds
    abstract NewManagerCenterTabContract.Model bindNewManagerCenterTabModel(NewManagerCenterTabModel model);
}
