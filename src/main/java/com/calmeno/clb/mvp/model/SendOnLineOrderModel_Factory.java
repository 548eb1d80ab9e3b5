/*
 * Creates a new SendOnLineOrderModel on each get call by reading the repository manager, Gson and
 * Application providers and passing their values to the model's constructor. No field injection
 * follows, since the constructor takes all three. create only stores the given providers in a new
 * factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendOnLineOrderModel_Factory implements Factory<SendOnLineOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SendOnLineOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SendOnLineOrderModel get() {
    // The order of provider reads matches the constructor parameters, and a null from a provider
    // reaches the model unchanged.
    return new SendOnLineOrderModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SendOnLineOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SendOnLineOrderModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
