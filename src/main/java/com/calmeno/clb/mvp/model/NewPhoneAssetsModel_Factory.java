/*
 * Builds NewPhoneAssetsModel instances for Dagger. get() first constructs the model with the
 * repository manager taken from its provider. It then fills the Gson and Application fields
 * through the static setters of NewPhoneAssetsModel_MembersInjector. The factory keeps no
 * instance, so every get() returns a new model and calls each of the three providers once.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneAssetsModel_Factory implements Factory<NewPhoneAssetsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneAssetsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Constructor injection has to run first because field injection needs an existing instance; the
   * two fields are then set in a fixed order, Gson before Application.
   */
  @Override
  public NewPhoneAssetsModel get() {
    final NewPhoneAssetsModel instance =
        newNewPhoneAssetsModel(repositoryManagerProvider.get());
    NewPhoneAssetsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneAssetsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creation point that only stores the three providers; no model is built until get() is
   * called.
   */
  public static NewPhoneAssetsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneAssetsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null, because this path skips field
   * injection.
   */
  public static NewPhoneAssetsModel newNewPhoneAssetsModel(IRepositoryManager repositoryManager) {
    return new NewPhoneAssetsModel(repositoryManager);
  }
}
