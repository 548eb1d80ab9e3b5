/*
 * Builds NewManagerCenterTabModel instances: the constructor receives the repository manager, then
 * Gson and Application are assigned through NewManagerCenterTabModel_MembersInjector's static
 * helpers. A get call always creates a new object and pulls fresh values from each of the three
 * providers.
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
public final class NewManagerCenterTabModel_Factory implements Factory<NewManagerCenterTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewManagerCenterTabModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewManagerCenterTabModel get() {
    // Field assignment needs the finished instance, so the constructor call must come before the
    // two helper calls.
    NewManagerCenterTabModel instance = new NewManagerCenterTabModel(repositoryManagerProvider.get());
    NewManagerCenterTabModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewManagerCenterTabModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Holds the providers without calling any of them; values are fetched only inside get.
  public static NewManagerCenterTabModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewManagerCenterTabModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link NewManagerCenterTabModel#NewManagerCenterTabModel(IRepositoryManager)}.
   */
  public static NewManagerCenterTabModel newNewManagerCenterTabModel(
      IRepositoryManager repositoryManager) {
    // Bypasses field injection, so mGson and mApplication remain null unless set afterwards.
    return new NewManagerCenterTabModel(repositoryManager);
  }
}
