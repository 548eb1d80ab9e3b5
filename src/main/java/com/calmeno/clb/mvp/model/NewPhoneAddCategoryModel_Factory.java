/*
 * Builds NewPhoneAddCategoryModel instances in two steps. get() first constructs the model with a
 * repository manager from its provider. It then sets mGson and mApplication through the static
 * setters of NewPhoneAddCategoryModel_MembersInjector. The order matters, because the field
 * setters need the object to exist. Each get() call creates a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPhoneAddCategoryModel_Factory implements Factory<NewPhoneAddCategoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneAddCategoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneAddCategoryModel get() {
    // Every provider is read on each get(), so a new repository manager, Gson and Application
    // value is requested per instance.
    NewPhoneAddCategoryModel instance = newNewPhoneAddCategoryModel(repositoryManagerProvider.get());
    NewPhoneAddCategoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneAddCategoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneAddCategoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneAddCategoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor only: an instance made here alone keeps mGson and mApplication null until they are
  // injected.
  public static NewPhoneAddCategoryModel newNewPhoneAddCategoryModel(
      IRepositoryManager repositoryManager) {
    return new NewPhoneAddCategoryModel(repositoryManager);
  }
}
