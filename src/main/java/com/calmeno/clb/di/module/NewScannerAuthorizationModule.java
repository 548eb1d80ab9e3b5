/*
 * Tells Dagger that requests for NewScannerAuthorizationContract.Model are answered by the
 * NewScannerAuthorizationModel binding already present in its graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewScannerAuthorizationContract;
import com.calmeno.clb.mvp.model.NewScannerAuthorizationModel;

import dagger.Binds;

@dagger.Module
public abstract class NewScannerAuthorizationModule {
    @Binds
    abstract NewScannerAuthorizationContract.Model bindNewScannerAuthorizationModel(NewScannerAuthorizationModel model);
}
