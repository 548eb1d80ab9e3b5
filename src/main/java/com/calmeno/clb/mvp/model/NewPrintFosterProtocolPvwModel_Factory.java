/*
 * Creates NewPrintFosterProtocolPvwModel objects in two steps: the constructor receives the
 * repository manager, then the Gson and Application fields are assigned through the static setters
 * of the matching members injector. Because providers are kept instead of values, each get() call
 * yields a new model wired with whatever the providers return at that moment.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPrintFosterProtocolPvwModel_Factory implements Factory<NewPrintFosterProtocolPvwModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPrintFosterProtocolPvwModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order matters: the fields can only be set on an object that exists, so the constructor
   * call comes before both setters.
   */
  @Override
  public NewPrintFosterProtocolPvwModel get() {
    NewPrintFosterProtocolPvwModel instance =
        newNewPrintFosterProtocolPvwModel(repositoryManagerProvider.get());
    NewPrintFosterProtocolPvwModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPrintFosterProtocolPvwModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPrintFosterProtocolPvwModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPrintFosterProtocolPvwModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static constructor wrapper that lets a caller create the model from a repository manager
   * alone, without the injected fields being set.
   */
  public static NewPrintFosterProtocolPvwModel newNewPrintFosterProtocolPvwModel(
      IRepositoryManager repositoryManager) {
    return new NewPrintFosterProtocolPvwModel(repositoryManager);
  }
}
