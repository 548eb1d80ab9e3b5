/*
 * Builds GroupAreaProductDetailModel for Dagger in two steps: it calls the constructor with the
 * repository manager, then fills the Gson and Application fields through the members injector's
 * static setters. The three providers are stored and resolved on every get call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupAreaProductDetailModel_Factory implements Factory<GroupAreaProductDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupAreaProductDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupAreaProductDetailModel get() {
    // Construction has to come first, because the field setters need an existing instance.
    GroupAreaProductDetailModel instance = new GroupAreaProductDetailModel(repositoryManagerProvider.get());
    // Sets the package-private mGson field directly on the new instance.
    GroupAreaProductDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupAreaProductDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Returned only after both fields are filled, so callers never see the half-built object.
    return instance;
  }

  public static GroupAreaProductDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupAreaProductDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with the constructor alone. mGson and mApplication stay null unless they are
   * injected afterwards.
   */
  public static GroupAreaProductDetailModel newGroupAreaProductDetailModel(
      IRepositoryManager repositoryManager) {
    return new GroupAreaProductDetailModel(repositoryManager);
  }
}
