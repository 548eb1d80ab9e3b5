/*
 * Produces NewAddTransfersModel for injection by calling its one-argument constructor with the
 * repository manager and then setting the Gson and Application fields through
 * NewAddTransfersModel_MembersInjector. All three providers are queried on every get(), so each
 * call creates a separate model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAddTransfersModel_Factory implements Factory<NewAddTransfersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddTransfersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewAddTransfersModel get() {
    // Construction comes first, so the model's fields are still null inside its constructor and
    // may only be used afterwards.
    NewAddTransfersModel instance =
        newNewAddTransfersModel(repositoryManagerProvider.get());
    NewAddTransfersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewAddTransfersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewAddTransfersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewAddTransfersModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Builds the model from a repository manager only; a caller using this method has to inject the
   * fields itself.
   */
  public static NewAddTransfersModel newNewAddTransfersModel(IRepositoryManager repositoryManager) {
    return new NewAddTransfersModel(repositoryManager);
  }
}
