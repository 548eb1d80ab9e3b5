/*
 * Builds the refund-dispose model for the dependency graph. get constructs it with the repository
 * manager and then writes the Gson and Application fields through the members injector's static
 * setters. Each call to get pulls values from all three providers and returns a new instance.
 * create wraps the providers into a factory, and the static constructor helper builds a model
 * without filling those fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeituanRefundDisposeModel_Factory implements Factory<MeituanRefundDisposeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanRefundDisposeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeituanRefundDisposeModel get() {
    // Construction has to come first because the field writes need an existing instance to target.
    MeituanRefundDisposeModel instance = new MeituanRefundDisposeModel(repositoryManagerProvider.get());
    MeituanRefundDisposeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeituanRefundDisposeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MeituanRefundDisposeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanRefundDisposeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has mGson and mApplication still null, so the caller must inject them
   * before use.
   */
  public static MeituanRefundDisposeModel newMeituanRefundDisposeModel(
      IRepositoryManager repositoryManager) {
    return new MeituanRefundDisposeModel(repositoryManager);
  }
}
