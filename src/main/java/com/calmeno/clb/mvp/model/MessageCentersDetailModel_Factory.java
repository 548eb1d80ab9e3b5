/*
 * Dagger factory that creates MessageCentersDetailModel from providers of the repository manager,
 * Gson and Application. It keeps the providers unchanged for its whole lifetime.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCentersDetailModel_Factory
    implements Factory<MessageCentersDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageCentersDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageCentersDetailModel get() {
    // Every get() asks each provider again and returns a fresh model. Whether one instance is
    // shared per activity is decided by the component's scoping, not here.
    return new MessageCentersDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static MessageCentersDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageCentersDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
