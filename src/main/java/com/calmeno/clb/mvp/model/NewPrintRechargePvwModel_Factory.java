/*
 * Builds NewPrintRechargePvwModel objects. It calls the constructor with the repository manager
 * from its provider and then fills mGson and mApplication through the members injector's static
 * setters. The providers, not their values, are kept in final fields, so each get() wires its new
 * model with freshly requested objects.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPrintRechargePvwModel_Factory implements Factory<NewPrintRechargePvwModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPrintRechargePvwModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The object must exist before its fields can be assigned, so construction comes before the Gson
   * and Application setters.
   */
  @Override
  public NewPrintRechargePvwModel get() {
    NewPrintRechargePvwModel instance =
        newNewPrintRechargePvwModel(repositoryManagerProvider.get());
    NewPrintRechargePvwModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPrintRechargePvwModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPrintRechargePvwModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPrintRechargePvwModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static path to the constructor for a caller that has a repository manager but wants to skip
   * field injection.
   */
  public static NewPrintRechargePvwModel newNewPrintRechargePvwModel(
      IRepositoryManager repositoryManager) {
    return new NewPrintRechargePvwModel(repositoryManager);
  }
}
