/*
 * Produces order-cancel models wired with all their dependencies. get() constructs a model from
 * the repository manager provider, then hands the Gson and Application provider values to the
 * injector's static setters, so every call returns a new, fully set instance. create() builds the
 * factory from three providers. newMeituanOrderCancelModel returns a model whose mGson and
 * mApplication are still unset.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeituanOrderCancelModel_Factory implements Factory<MeituanOrderCancelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanOrderCancelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeituanOrderCancelModel get() {
    // The model has to exist before its fields can be set, so its constructor runs without mGson
    // or mApplication available.
    MeituanOrderCancelModel instance = new MeituanOrderCancelModel(repositoryManagerProvider.get());
    MeituanOrderCancelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeituanOrderCancelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MeituanOrderCancelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanOrderCancelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MeituanOrderCancelModel newMeituanOrderCancelModel(
      IRepositoryManager repositoryManager) {
    return new MeituanOrderCancelModel(repositoryManager);
  }
}
