/*
 * Creates NewTabCashierSettingCyModel instances for the Dagger graph in two steps. First the model
 * is built through its constructor with the repository manager. Then its Gson and Application
 * fields are filled through the static setters of NewTabCashierSettingCyModel_MembersInjector. The
 * three providers are held from construction and queried on each get(), so every call returns a
 * new, fully injected model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabCashierSettingCyModel_Factory implements Factory<NewTabCashierSettingCyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabCashierSettingCyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabCashierSettingCyModel get() {
    // The constructor must run first because the field setters need an existing instance to write
    // into.
    NewTabCashierSettingCyModel instance = new NewTabCashierSettingCyModel(repositoryManagerProvider.get());
    NewTabCashierSettingCyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabCashierSettingCyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabCashierSettingCyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabCashierSettingCyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the constructor argument only, so its Gson and Application fields stay
   * null until something injects them.
   */
  public static NewTabCashierSettingCyModel newNewTabCashierSettingCyModel(
      IRepositoryManager repositoryManager) {
    return new NewTabCashierSettingCyModel(repositoryManager);
  }
}
