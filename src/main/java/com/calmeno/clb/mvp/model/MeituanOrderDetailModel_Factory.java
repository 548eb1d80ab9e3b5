/*
 * Produces order detail models with all dependencies set. get() constructs the model from the
 * repository manager provider, then the injector's static setters store the Gson and Application
 * provider values; each call yields a new instance. create() makes the factory from three
 * providers. newMeituanOrderDetailModel returns a model with mGson still unset, so its detail
 * mapper would have no Gson to parse with.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeituanOrderDetailModel_Factory implements Factory<MeituanOrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanOrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeituanOrderDetailModel get() {
    // Fields can only be set on an existing object, so the constructor runs first and sees neither
    // field.
    MeituanOrderDetailModel instance = new MeituanOrderDetailModel(repositoryManagerProvider.get());
    MeituanOrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeituanOrderDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MeituanOrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanOrderDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MeituanOrderDetailModel newMeituanOrderDetailModel(
      IRepositoryManager repositoryManager) {
    return new MeituanOrderDetailModel(repositoryManager);
  }
}
