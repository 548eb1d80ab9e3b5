/*
 * Dagger factory that constructs MessageItem2Model from providers of the repository manager, Gson
 * and Application, which it stores for its lifetime.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageItem2Model_Factory implements Factory<MessageItem2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageItem2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageItem2Model get() {
    // Every get() queries the three providers again and returns a new model; instance sharing
    // depends on the component's scoping.
    return new MessageItem2Model(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut that passes the providers straight to the constructor.
   */
  public static MessageItem2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageItem2Model_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
