/*
 * Binds PosterSaveContract.Model to PosterSaveModel, so requests for the contract receive an
 * injected PosterSaveModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PosterSaveContract;
import com.calmeno.clb.mvp.model.PosterSaveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PosterSaveModule {

  @Binds
  abstract PosterSaveContract.Model bindPosterSaveModel(PosterSaveModel model);
}
