/*
 * Builds NewCashierPhoneEventDetailModel for Dagger. The constructor first gets the repository
 * manager, and then Gson and Application are set through the static setters of
 * NewCashierPhoneEventDetailModel_MembersInjector. Every get() reads the three providers again and
 * yields a new model, and the factory holds no instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCashierPhoneEventDetailModel_Factory implements Factory<NewCashierPhoneEventDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierPhoneEventDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewCashierPhoneEventDetailModel get() {
    // Fields are written only after the constructor returns, so the constructor sees both of them
    // as null.
    NewCashierPhoneEventDetailModel instance = new NewCashierPhoneEventDetailModel(repositoryManagerProvider.get());
    NewCashierPhoneEventDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCashierPhoneEventDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without reading them, and reading waits until get().
   */
  public static NewCashierPhoneEventDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierPhoneEventDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Omits the field step, so Gson and Application stay null until injected separately.
   */
  public static NewCashierPhoneEventDetailModel newNewCashierPhoneEventDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewCashierPhoneEventDetailModel(repositoryManager);
  }
}
