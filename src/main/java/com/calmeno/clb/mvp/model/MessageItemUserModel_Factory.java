/*
 * Dagger factory that builds MessageItemUserModel from a repository manager, Gson and Application
 * provider. create and the constructor only store the providers; the dependencies are pulled when
 * get is called.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageItemUserModel_Factory implements Factory<MessageItemUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageItemUserModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call reads every provider again and constructs a fresh model. Two calls give two distinct
   * instances as far as this factory is concerned.
   */
  @Override
  public MessageItemUserModel get() {
    return new MessageItemUserModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation helper. It is equivalent to the constructor and triggers no provider lookups.
   */
  public static MessageItemUserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageItemUserModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
