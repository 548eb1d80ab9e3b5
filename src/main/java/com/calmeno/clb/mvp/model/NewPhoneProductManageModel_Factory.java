/*
 * Builds NewPhoneProductManageModel objects for Dagger. get() constructs the model from the
 * repository manager provider, then fills its Gson and Application fields through the static
 * setters of NewPhoneProductManageModel_MembersInjector. The three providers are kept from
 * construction, and every call to get() asks each of them for a value, so whether instances share
 * a Gson or Application depends on how those providers are scoped.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneProductManageModel_Factory implements Factory<NewPhoneProductManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneProductManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneProductManageModel get() {
    // Constructor injection has to come first, because the field setters below need an existing
    // instance to write into.
    NewPhoneProductManageModel instance =
        new NewPhoneProductManageModel(repositoryManagerProvider.get());
    NewPhoneProductManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneProductManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneProductManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneProductManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone, so mGson and mApplication stay null until
   * something injects them.
   */
  public static NewPhoneProductManageModel newNewPhoneProductManageModel(
      IRepositoryManager repositoryManager) {
    return new NewPhoneProductManageModel(repositoryManager);
  }
}
