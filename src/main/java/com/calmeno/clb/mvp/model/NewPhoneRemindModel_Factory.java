/*
 * Supplies NewPhoneRemindModel instances to Dagger. Each get() builds the model with the
 * repository manager, then sets its Gson and Application fields through
 * NewPhoneRemindModel_MembersInjector's static methods. The three providers are stored once and
 * asked again on every call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneRemindModel_Factory implements Factory<NewPhoneRemindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneRemindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneRemindModel get() {
    // The constructor needs the repository manager, and field injection can only follow once the
    // instance exists.
    NewPhoneRemindModel instance = new NewPhoneRemindModel(repositoryManagerProvider.get());
    NewPhoneRemindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneRemindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneRemindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneRemindModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset, because no members injection is applied here.
   */
  public static NewPhoneRemindModel newNewPhoneRemindModel(IRepositoryManager repositoryManager) {
    return new NewPhoneRemindModel(repositoryManager);
  }
}
