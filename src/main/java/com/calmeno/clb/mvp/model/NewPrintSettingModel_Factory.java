/*
 * Creates NewPrintSettingModel instances. get() builds the model from the repository manager
 * provider and then sets the Gson and the Application through the members injector's static
 * setters. Holding providers instead of values means that every get() requests the dependencies
 * again and returns a separate model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPrintSettingModel_Factory implements Factory<NewPrintSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPrintSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Setting the fields needs an existing object, so construction comes first. A null from a
   * provider is assigned as it is.
   */
  @Override
  public NewPrintSettingModel get() {
    NewPrintSettingModel instance = newNewPrintSettingModel(repositoryManagerProvider.get());
    NewPrintSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPrintSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPrintSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPrintSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static constructor helper that needs only a repository manager and does not set the injected
   * fields.
   */
  public static NewPrintSettingModel newNewPrintSettingModel(IRepositoryManager repositoryManager) {
    return new NewPrintSettingModel(repositoryManager);
  }
}
