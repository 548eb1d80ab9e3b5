/*
 * Builds NewTabPetFuBaoModel objects. Each get() constructs a model from the repository manager,
 * then sets its Gson and Application through the members injector's static setters. The
 * constructor must run before those setters because they write into the instance it returns. A
 * direct-construction helper skips field injection entirely.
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
public final class NewTabPetFuBaoModel_Factory implements Factory<NewTabPetFuBaoModel> {
  // Providers are held instead of values, so each get() asks for fresh ones.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabPetFuBaoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabPetFuBaoModel get() {
    // Constructor injection comes first; the two field writes below need this finished instance.
    NewTabPetFuBaoModel instance = new NewTabPetFuBaoModel(repositoryManagerProvider.get());
    NewTabPetFuBaoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabPetFuBaoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static entry point that only wraps the three providers; nothing is resolved until get() is
  // called.
  public static NewTabPetFuBaoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabPetFuBaoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds through the constructor alone, so mGson and mApplication stay null on the returned
  // model.
  public static NewTabPetFuBaoModel newNewTabPetFuBaoModel(IRepositoryManager repositoryManager) {
    return new NewTabPetFuBaoModel(repositoryManager);
  }
}
