/*
 * Builds GroupOrderConfirmDetailModel instances for Dagger. get() constructs the model with the
 * repository manager, then fills its Gson and Application fields through
 * GroupOrderConfirmDetailModel_MembersInjector. The three providers are stored once and queried
 * again on every get(), so this factory itself caches nothing.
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
public final class GroupOrderConfirmDetailModel_Factory implements Factory<GroupOrderConfirmDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupOrderConfirmDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupOrderConfirmDetailModel get() {
    // The instance has to exist before the injector can write its fields, which is why the
    // constructor call comes first.
    GroupOrderConfirmDetailModel instance = newGroupOrderConfirmDetailModel(repositoryManagerProvider.get());
    GroupOrderConfirmDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupOrderConfirmDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only wraps the providers; no dependency is resolved until get() runs.
  public static GroupOrderConfirmDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupOrderConfirmDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model with the constructor argument only, so its injected fields stay null until an
  // injector fills them.
  public static GroupOrderConfirmDetailModel newGroupOrderConfirmDetailModel(
      IRepositoryManager repositoryManager) {
    return new GroupOrderConfirmDetailModel(repositoryManager);
  }
}
