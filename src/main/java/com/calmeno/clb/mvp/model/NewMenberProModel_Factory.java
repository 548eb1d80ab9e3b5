/*
 * Builds NewMenberProModel instances on request. Each get() constructs a new model from the
 * repository-manager provider, then fills its Gson and Application fields through the
 * members-injector's static setters. The providers are only stored here and are first resolved
 * inside get().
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
public final class NewMenberProModel_Factory implements Factory<NewMenberProModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenberProModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMenberProModel get() {
    // The constructor runs before the field setters because the instance must exist before its
    // fields can be written. Every call yields a distinct model.
    NewMenberProModel instance = new NewMenberProModel(repositoryManagerProvider.get());
    NewMenberProModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMenberProModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the three providers; none of them is asked for a value until get() runs.
  public static NewMenberProModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMenberProModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds a model from a repository manager alone, leaving mGson and mApplication null until
  // something injects them.
  public static NewMenberProModel newNewMenberProModel(IRepositoryManager repositoryManager) {
    return new NewMenberProModel(repositoryManager);
  }
}
