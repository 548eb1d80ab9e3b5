/*
 * Binds PosterContract.Model to PosterModel, so requests for the contract receive an injected
 * PosterModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PosterContract;
import com.calmeno.clb.mvp.model.PosterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PosterModule {

  @Binds
  abstract PosterContract.Model bindPosterModel(PosterModel model);
}
