/*
 * Creates a new title model on each get(). It calls the constructor with the repository manager's
 * current value and then sets the Gson and Application fields through the members injector's
 * static setters, in that order. The fields can only be written once the instance exists, which is
 * why field injection follows construction. Each provider is asked again per call, so whether
 * instances are shared depends on the providers. create wraps the three providers, and the static
 * constructor helper builds the bare model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabMeituanOrderManageTitleModel_Factory implements Factory<TabMeituanOrderManageTitleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMeituanOrderManageTitleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TabMeituanOrderManageTitleModel get() {
    TabMeituanOrderManageTitleModel instance = newTabMeituanOrderManageTitleModel(repositoryManagerProvider.get());
    TabMeituanOrderManageTitleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TabMeituanOrderManageTitleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TabMeituanOrderManageTitleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabMeituanOrderManageTitleModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has mGson and mApplication still null until one of the injector
   * setters fills them.
   */
  public static TabMeituanOrderManageTitleModel newTabMeituanOrderManageTitleModel(
      IRepositoryManager repositoryManager) {
    return new TabMeituanOrderManageTitleModel(repositoryManager);
  }
}
