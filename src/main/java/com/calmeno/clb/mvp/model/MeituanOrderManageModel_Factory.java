/*
 * Produces order management models with all dependencies set. get() constructs the model from the
 * repository manager provider, then stores the Gson and Application provider values through the
 * injector's static setters, returning a new instance each call. create() builds the factory from
 * three providers. newMeituanOrderManageModel returns a model whose mGson is still unset, which
 * its two decoding mappers rely on.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeituanOrderManageModel_Factory implements Factory<MeituanOrderManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanOrderManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeituanOrderManageModel get() {
    // The object must exist before its fields can be assigned, so the constructor runs first with
    // neither field set.
    MeituanOrderManageModel instance = new MeituanOrderManageModel(repositoryManagerProvider.get());
    MeituanOrderManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeituanOrderManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MeituanOrderManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanOrderManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MeituanOrderManageModel newMeituanOrderManageModel(
      IRepositoryManager repositoryManager) {
    return new MeituanOrderManageModel(repositoryManager);
  }
}
