/*
 * Creates NewCashierSearchSeleteModel objects. It passes the repository manager to the
 * constructor, then sets the Gson and Application fields through
 * NewCashierSearchSeleteModel_MembersInjector. A new model is built on every get(), and the
 * factory caches nothing between calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link NewCashierSearchSeleteModel}. This class should only
 * be used by Dagger 2 internally.
 */
public final class NewCashierSearchSeleteModel_Factory implements Factory<NewCashierSearchSeleteModel> {
  /**
   * Held as providers so nothing is resolved until a model is actually requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierSearchSeleteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewCashierSearchSeleteModel get() {
    // The order is fixed: the instance must exist before its fields can be assigned, so Gson and
    // Application are null during construction.
    NewCashierSearchSeleteModel instance =
        newNewCashierSearchSeleteModel(repositoryManagerProvider.get());
    NewCashierSearchSeleteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCashierSearchSeleteModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creator that simply forwards the three providers to the constructor.
   */
  public static NewCashierSearchSeleteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierSearchSeleteModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Public static wrapper around the model constructor; get() builds its instance through it.
   */
  public static NewCashierSearchSeleteModel newNewCashierSearchSeleteModel(
      IRepositoryManager repositoryManager) {
    return new NewCashierSearchSeleteModel(repositoryManager);
  }
}
