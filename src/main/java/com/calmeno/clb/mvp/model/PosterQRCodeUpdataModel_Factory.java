/*
 * Dagger factory for PosterQRCodeUpdataModel. It calls the constructor with the repository
 * manager, then fills the Gson and Application fields through
 * PosterQRCodeUpdataModel_MembersInjector. Each get() pulls fresh values from all three providers
 * and returns a model that is fully set up.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterQRCodeUpdataModel_Factory implements Factory<PosterQRCodeUpdataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PosterQRCodeUpdataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PosterQRCodeUpdataModel get() {
    // Field injection has to come after construction, because the fields belong to the new
    // instance.
    PosterQRCodeUpdataModel instance = new PosterQRCodeUpdataModel(repositoryManagerProvider.get());
    PosterQRCodeUpdataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PosterQRCodeUpdataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PosterQRCodeUpdataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PosterQRCodeUpdataModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null until someone
   * sets them.
   */
  public static PosterQRCodeUpdataModel newPosterQRCodeUpdataModel(
      IRepositoryManager repositoryManager) {
    return new PosterQRCodeUpdataModel(repositoryManager);
  }
}
