/*
 * Creates NewTabPrintSettingModel instances for the dependency graph. Every get() builds the model
 * with the repository manager, then assigns Gson and Application through the members injector's
 * static methods. The field writes depend on the constructed object, so they follow it. The static
 * newNewTabPrintSettingModel performs construction only, without any field injection.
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
public final class NewTabPrintSettingModel_Factory implements Factory<NewTabPrintSettingModel> {
  // The three providers are kept for the factory's lifetime and read again on each get().
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabPrintSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabPrintSettingModel get() {
    // The instance must exist before the injector can assign its fields.
    NewTabPrintSettingModel instance = new NewTabPrintSettingModel(repositoryManagerProvider.get());
    NewTabPrintSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabPrintSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the providers; no dependency is obtained until get() runs.
  public static NewTabPrintSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabPrintSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Callers of this helper receive a model whose Gson and Application fields are still null.
  public static NewTabPrintSettingModel newNewTabPrintSettingModel(
      IRepositoryManager repositoryManager) {
    return new NewTabPrintSettingModel(repositoryManager);
  }
}
