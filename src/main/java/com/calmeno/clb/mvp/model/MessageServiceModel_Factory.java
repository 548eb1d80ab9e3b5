/*
 * Dagger factory for MessageServiceModel. Its constructor and create keep three providers, and get
 * asks each one for its value and hands them to the model's constructor in a fixed order:
 * repository manager, Gson, Application.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageServiceModel_Factory implements Factory<MessageServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Runs the providers on every call, so each call produces a separate model instance from this
   * factory's point of view.
   */
  @Override
  public MessageServiceModel get() {
    return new MessageServiceModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static alternative to the constructor. It stores the providers and does not call any of them.
   */
  public static MessageServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageServiceModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
