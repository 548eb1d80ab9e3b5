/*
 * Dagger factory that assembles MessageCentersListModel from providers of the repository manager,
 * Gson and Application, which it holds for its lifetime.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCentersListModel_Factory
    implements Factory<MessageCentersListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageCentersListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageCentersListModel get() {
    // All three providers are queried on each call, so each get() yields a new model unless the
    // component scopes this factory.
    return new MessageCentersListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper that simply forwards the providers to the constructor.
   */
  public static MessageCentersListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageCentersListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
