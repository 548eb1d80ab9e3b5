/*
 * Builds AddNewActivityGiftModel for Dagger in two steps. It constructs the model from the
 * repository-manager provider, then fills its Gson and Application fields through the members
 * injector's static helpers. Each get() returns a new instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewActivityGiftModel_Factory implements Factory<AddNewActivityGiftModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddNewActivityGiftModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddNewActivityGiftModel get() {
    // Field injection has to follow construction because Gson and Application are not constructor
    // parameters; each provider is asked once per model.
    AddNewActivityGiftModel instance =
        new AddNewActivityGiftModel(repositoryManagerProvider.get());
    AddNewActivityGiftModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddNewActivityGiftModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddNewActivityGiftModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Wraps the three providers without calling them; values are pulled only when get() runs.
    return new AddNewActivityGiftModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields stay null until they are injected
   * separately.
   */
  public static AddNewActivityGiftModel newAddNewActivityGiftModel(IRepositoryManager repositoryManager) {
    return new AddNewActivityGiftModel(repositoryManager);
  }
}
