/*
 * Builds NewPrintFosterProtocolModel instances. get() calls the constructor with a repository
 * manager, then fills the Gson and Application fields through the members injector's static
 * setters. The factory holds providers rather than values, so every get() asks them again and
 * returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPrintFosterProtocolModel_Factory implements Factory<NewPrintFosterProtocolModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPrintFosterProtocolModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction has to come first because field injection needs an instance. If a provider
   * returns null, the matching field is simply left null here.
   */
  @Override
  public NewPrintFosterProtocolModel get() {
    NewPrintFosterProtocolModel instance =
        newNewPrintFosterProtocolModel(repositoryManagerProvider.get());
    NewPrintFosterProtocolModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPrintFosterProtocolModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPrintFosterProtocolModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPrintFosterProtocolModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A static route to the constructor, so a caller can build the model without going through the
   * providers this factory holds.
   */
  public static NewPrintFosterProtocolModel newNewPrintFosterProtocolModel(
      IRepositoryManager repositoryManager) {
    return new NewPrintFosterProtocolModel(repositoryManager);
  }
}
