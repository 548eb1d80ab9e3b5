/*
 * Dagger factory for MessageItem3Model. It keeps three providers and, on each get, asks them for a
 * repository manager, a Gson and an Application, then calls the model's constructor with them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageItem3Model_Factory implements Factory<MessageItem3Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageItem3Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Queries all three providers again on every call and returns a new model each time. The factory
   * itself caches nothing.
   */
  @Override
  public MessageItem3Model get() {
    return new MessageItem3Model(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut that only wraps the providers. No provider is called until get runs.
   */
  public static MessageItem3Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageItem3Model_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
