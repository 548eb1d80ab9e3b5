/*
 * Builds NewPetFuBaoModel instances. get() takes a repository manager from its provider and calls
 * the constructor, then fills mGson and mApplication through the static setters of
 * NewPetFuBaoModel_MembersInjector. Construction must come first because the field setters need an
 * existing object. Every get() call returns a new instance, and any sharing is left to whatever
 * scope wraps this factory.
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
public final class NewPetFuBaoModel_Factory implements Factory<NewPetFuBaoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPetFuBaoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPetFuBaoModel get() {
    // Each provider is read once per get(), in constructor-then-fields order.
    NewPetFuBaoModel instance = newNewPetFuBaoModel(repositoryManagerProvider.get());
    NewPetFuBaoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPetFuBaoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPetFuBaoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPetFuBaoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // This is a plain constructor call with no field injection, so an instance made only through it
  // keeps mGson and mApplication null until something injects them.
  public static NewPetFuBaoModel newNewPetFuBaoModel(IRepositoryManager repositoryManager) {
    return new NewPetFuBaoModel(repositoryManager);
  }
}
