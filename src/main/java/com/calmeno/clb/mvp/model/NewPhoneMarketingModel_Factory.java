package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NewPhoneMarketingModel. It constructs the model with the repository manager,
 * then sets its Gson and Application fields through the members injector's static setters. Every
 * get() call makes a new instance and queries all three providers.
 */
public final class NewPhoneMarketingModel_Factory implements Factory<NewPhoneMarketingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneMarketingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneMarketingModel get() {
    NewPhoneMarketingModel instance =
        newNewPhoneMarketingModel(repositoryManagerProvider.get());
    // Injection follows construction, so the model's constructor sees both fields as null.
    NewPhoneMarketingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneMarketingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneMarketingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneMarketingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so a caller using it directly must set mGson and
   * mApplication itself.
   */
  public static NewPhoneMarketingModel newNewPhoneMarketingModel(
      IRepositoryManager repositoryManager) {
    return new NewPhoneMarketingModel(repositoryManager);
  }
}
