/*
 * Binds PosterHomeContract.Model to PosterHomeModel, so requests for the contract receive an
 * injected PosterHomeModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PosterHomeContract;
import com.calmeno.clb.mvp.model.PosterHomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PosterHomeModule {

  @Binds
  abstract PosterHomeContract.Model bindPosterHomeModel(PosterHomeModel model);
}
