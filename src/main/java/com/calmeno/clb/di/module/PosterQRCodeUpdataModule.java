/*
 * Binds PosterQRCodeUpdataContract.Model to PosterQRCodeUpdataModel, so requests for that contract
 * receive an injected PosterQRCodeUpdataModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PosterQRCodeUpdataContract;
import com.calmeno.clb.mvp.model.PosterQRCodeUpdataModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PosterQRCodeUpdataModule {

  @Binds
  abstract PosterQRCodeUpdataContract.Model bindPosterQRCodeUpdataModel(PosterQRCodeUpdataModel model);
}
