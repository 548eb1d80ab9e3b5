/*
 * Creates NoticeMessageModel instances for Dagger. get() passes fresh values from all three
 * providers straight into the constructor, so no members injector is involved. The static create
 * builds the factory from the same three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoticeMessageModel_Factory implements Factory<NoticeMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoticeMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  // A new model is built on each call, with every provider queried again.
  @Override
  public NoticeMessageModel get() {
    return new NoticeMessageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static NoticeMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoticeMessageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
