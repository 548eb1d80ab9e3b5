/*
 * Builds NewCashierSearchServeModel instances. It runs the constructor with the repository
 * manager, then injects the Gson and Application fields through
 * NewCashierSearchServeModel_MembersInjector. Each get() returns a newly built object, and no
 * instance is cached here.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link NewCashierSearchServeModel}. This class should only
 * be used by Dagger 2 internally.
 */
public final class NewCashierSearchServeModel_Factory implements Factory<NewCashierSearchServeModel> {
  /**
   * The three providers are kept unresolved until get() is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierSearchServeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewCashierSearchServeModel get() {
    // The constructor runs before field injection, so the model cannot use Gson or Application
    // while it is being constructed.
    NewCashierSearchServeModel instance =
        newNewCashierSearchServeModel(repositoryManagerProvider.get());
    NewCashierSearchServeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCashierSearchServeModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creator that hands its three providers straight to the constructor.
   */
  public static NewCashierSearchServeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierSearchServeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Public static path to the model constructor, used by get().
   */
  public static NewCashierSearchServeModel newNewCashierSearchServeModel(
      IRepositoryManager repositoryManager) {
    return new NewCashierSearchServeModel(repositoryManager);
  }
}
