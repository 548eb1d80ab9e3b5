/*
 * Builds MeituanEditGoodModel instances for Dagger: get() calls the constructor with the
 * repository manager, then sets the Gson and Application fields through
 * MeituanEditGoodModel_MembersInjector. Each get() call asks every provider again and creates a
 * new model, so this factory shares nothing between calls.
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
public final class MeituanEditGoodModel_Factory implements Factory<MeituanEditGoodModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanEditGoodModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeituanEditGoodModel get() {
    // Construction comes first and field injection second, because the setters need an existing
    // instance to write into.
    MeituanEditGoodModel instance = new MeituanEditGoodModel(repositoryManagerProvider.get());
    MeituanEditGoodModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeituanEditGoodModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MeituanEditGoodModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanEditGoodModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model whose mGson and mApplication are still null, so they must be injected before
  // uploadFiles parses a reply.
  public static MeituanEditGoodModel newMeituanEditGoodModel(
      IRepositoryManager repositoryManager) {
    return new MeituanEditGoodModel(repositoryManager);
  }
}
