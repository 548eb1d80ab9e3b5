/*
 * Builds NewPhoneSalesFosterDetailModel objects for Dagger. get() first calls the constructor with
 * the repository manager. It then sets mGson and mApplication through the static setters of
 * NewPhoneSalesFosterDetailModel_MembersInjector. The three providers are fixed when the factory
 * is made, and each one is asked for a value on every get() call, so every call returns a new
 * model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneSalesFosterDetailModel_Factory implements Factory<NewPhoneSalesFosterDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneSalesFosterDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneSalesFosterDetailModel get() {
    // The constructor runs before either field is set, so mGson and mApplication are still null
    // while it runs.
    NewPhoneSalesFosterDetailModel instance =
        new NewPhoneSalesFosterDetailModel(repositoryManagerProvider.get());
    // The order matters only relative to construction; neither setter reads the other field.
    NewPhoneSalesFosterDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneSalesFosterDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneSalesFosterDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneSalesFosterDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection. The returned model has only its repository manager, and mGson and
   * mApplication stay null until something else sets them.
   */
  public static NewPhoneSalesFosterDetailModel newNewPhoneSalesFosterDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewPhoneSalesFosterDetailModel(repositoryManager);
  }
}
