/*
 * Produces NewTabServiceModel instances for Dagger. get constructs the model from the repository
 * manager provider and then sets Gson and Application through NewTabServiceModel_MembersInjector's
 * static setters. Construction must come first so the setters have an instance to write into.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabServiceModel_Factory implements Factory<NewTabServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabServiceModel get() {
    // The repository manager reaches BaseModel through the constructor before any field is
    // injected.
    NewTabServiceModel instance = new NewTabServiceModel(repositoryManagerProvider.get());
    NewTabServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Both fields are set before the instance leaves get, so callers never receive a partly
    // injected model.
    NewTabServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabServiceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction only; Gson and Application remain null.
   */
  public static NewTabServiceModel newNewTabServiceModel(IRepositoryManager repositoryManager) {
    return new NewTabServiceModel(repositoryManager);
  }
}
