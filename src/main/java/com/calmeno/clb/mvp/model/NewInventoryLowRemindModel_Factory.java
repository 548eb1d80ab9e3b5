/*
 * Produces NewInventoryLowRemindModel objects. get() builds the model from a repository manager,
 * then injects Gson and Application using the static setters of
 * NewInventoryLowRemindModel_MembersInjector. The static create() and
 * newNewInventoryLowRemindModel() give other code a way to get either a factory or a bare
 * instance.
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
public final class NewInventoryLowRemindModel_Factory implements Factory<NewInventoryLowRemindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInventoryLowRemindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewInventoryLowRemindModel get() {
    // The constructor needs only the repository manager. The remaining two dependencies are
    // field-injected afterwards, so they cannot be read inside the constructor.
    NewInventoryLowRemindModel instance = new NewInventoryLowRemindModel(repositoryManagerProvider.get());
    NewInventoryLowRemindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewInventoryLowRemindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewInventoryLowRemindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewInventoryLowRemindModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model without field injection, which leaves mGson and mApplication null. Its
  // request method still works, because that method uses only the repository manager.
  public static NewInventoryLowRemindModel newNewInventoryLowRemindModel(
      IRepositoryManager repositoryManager) {
    return new NewInventoryLowRemindModel(repositoryManager);
  }
}
