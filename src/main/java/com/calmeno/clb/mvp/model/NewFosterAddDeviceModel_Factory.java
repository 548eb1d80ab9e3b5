/*
 * Provides NewFosterAddDeviceModel to Dagger. get() constructs the model with the repository
 * manager and then sets its Gson and Application fields through
 * NewFosterAddDeviceModel_MembersInjector. The three providers are held from construction and
 * queried on every get(), so this class never reuses an instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterAddDeviceModel_Factory implements Factory<NewFosterAddDeviceModel> {
  /**
   * Kept as a provider so the manager is only requested inside get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterAddDeviceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFosterAddDeviceModel get() {
    // The constructor must run before the fields are set, since the setters need the instance.
    NewFosterAddDeviceModel instance = new NewFosterAddDeviceModel(repositoryManagerProvider.get());
    NewFosterAddDeviceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterAddDeviceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewFosterAddDeviceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterAddDeviceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path uses only the constructor, so the returned model has null Gson and Application
   * fields.
   */
  public static NewFosterAddDeviceModel newNewFosterAddDeviceModel(
      IRepositoryManager repositoryManager) {
    return new NewFosterAddDeviceModel(repositoryManager);
  }
}
