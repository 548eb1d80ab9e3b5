/*
 * Binds PosterQRCodeContract.Model to PosterQRCodeModel, so requests for the contract receive an
 * injected PosterQRCodeModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PosterQRCodeContract;
import com.calmeno.clb.mvp.model.PosterQRCodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PosterQRCodeModule {

  @Binds
  abstract PosterQRCodeContract.Model bindPosterQRCodeModel(PosterQRCodeModel model);
}
