/*
 * Builds TopUpServiceModel instances. get() runs the single-argument constructor, then assigns the
 * Gson and Application fields through the members injector's static setters. Each get() call
 * obtains fresh values from the three providers and returns a separate model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpServiceModel_Factory implements Factory<TopUpServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopUpServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TopUpServiceModel get() {
    // The field setters need an existing instance, which fixes the order: construct the model,
    // then inject both fields.
    TopUpServiceModel instance = new TopUpServiceModel(repositoryManagerProvider.get());
    TopUpServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TopUpServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without invoking them.
   */
  public static TopUpServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopUpServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model's Gson and Application fields stay null, because no field injection happens
   * here.
   */
  public static TopUpServiceModel newTopUpServiceModel(IRepositoryManager repositoryManager) {
    return new TopUpServiceModel(repositoryManager);
  }
}
