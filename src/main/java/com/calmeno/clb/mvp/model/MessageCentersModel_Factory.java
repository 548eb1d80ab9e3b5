/*
 * Dagger factory that produces MessageCentersModel from providers of the repository manager, Gson
 * and Application, kept unchanged after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCentersModel_Factory implements Factory<MessageCentersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageCentersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageCentersModel get() {
    // Each call asks every provider afresh and builds a new model. Any sharing of one instance
    // comes from the component's scoping around this factory.
    return new MessageCentersModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static convenience that forwards the providers to the constructor.
   */
  public static MessageCentersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageCentersModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
