/*
 * Dagger factory for NewFosterDeviceListModel. get() builds the model with the repository manager
 * from its provider, then sets Gson and Application through the members injector's static methods.
 * The static create method stores the providers, and newNewFosterDeviceListModel constructs
 * without field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterDeviceListModel_Factory implements Factory<NewFosterDeviceListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterDeviceListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFosterDeviceListModel get() {
    // Constructor injection happens first; the field setters that follow need this instance.
    NewFosterDeviceListModel instance =
        new NewFosterDeviceListModel(repositoryManagerProvider.get());
    // Nothing is cached, so each get() reads the providers again and returns a new model.
    NewFosterDeviceListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterDeviceListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * The providers are only held here until get() calls them.
   */
  public static NewFosterDeviceListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterDeviceListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until someone injects them.
   */
  public static NewFosterDeviceListModel newNewFosterDeviceListModel(
      IRepositoryManager repositoryManager) {
    return new NewFosterDeviceListModel(repositoryManager);
  }
}
