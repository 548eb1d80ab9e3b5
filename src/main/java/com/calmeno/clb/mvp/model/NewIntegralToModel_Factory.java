/*
 * Supplies NewIntegralToModel instances. get() takes a repository manager from its provider and
 * passes it to the model's constructor. It then fills mGson and mApplication with the static
 * setters of NewIntegralToModel_MembersInjector before returning the instance.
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
public final class NewIntegralToModel_Factory implements Factory<NewIntegralToModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewIntegralToModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewIntegralToModel get() {
    // Field injection needs an object that already exists, so construction comes first. get()
    // makes a new model on every call, and any reuse is left to whatever scoping wraps this
    // factory.
    NewIntegralToModel instance = new NewIntegralToModel(repositoryManagerProvider.get());
    NewIntegralToModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewIntegralToModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewIntegralToModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewIntegralToModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Calls only the constructor, so mGson and mApplication stay null until something injects them.
  public static NewIntegralToModel newNewIntegralToModel(IRepositoryManager repositoryManager) {
    return new NewIntegralToModel(repositoryManager);
  }
}
