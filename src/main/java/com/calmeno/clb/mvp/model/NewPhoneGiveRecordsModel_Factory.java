/*
 * Constructs NewPhoneGiveRecordsModel instances for Dagger. get() builds the model with the
 * repository manager from its provider. It then fills the Gson and Application fields through
 * NewPhoneGiveRecordsModel_MembersInjector's static setters. The factory holds no instance, so
 * every get() creates a new model and calls each of the three providers once.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneGiveRecordsModel_Factory implements Factory<NewPhoneGiveRecordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneGiveRecordsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor call must precede the two field assignments, since those setters write into
   * the instance it returns.
   */
  @Override
  public NewPhoneGiveRecordsModel get() {
    final NewPhoneGiveRecordsModel instance =
        newNewPhoneGiveRecordsModel(repositoryManagerProvider.get());
    NewPhoneGiveRecordsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneGiveRecordsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static constructor for the factory; it only keeps the providers and builds no model yet.
   */
  public static NewPhoneGiveRecordsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneGiveRecordsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model without field injection, so mGson and mApplication remain null until a members
   * injector sets them.
   */
  public static NewPhoneGiveRecordsModel newNewPhoneGiveRecordsModel(
      IRepositoryManager repositoryManager) {
    return new NewPhoneGiveRecordsModel(repositoryManager);
  }
}
