/*
 * Builds SendRecordModel instances from three providers. Each get() pulls one value from every
 * provider and passes them to the constructor in order: repository manager, Gson, Application. Any
 * sharing of instances is left to the providers and the component around this factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRecordModel_Factory implements Factory<SendRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SendRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SendRecordModel get() {
    // No caching happens here; every call constructs a new model with whatever the providers
    // return at that moment.
    return new SendRecordModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SendRecordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static entry point that simply wraps the three providers in a new factory.
    return new SendRecordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
