/*
 * Supplies MemberConsumeRecordModel objects to Dagger by passing the repository manager, Gson and
 * Application straight into the model's constructor, so no members injector is involved. create()
 * only stores the three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberConsumeRecordModel_Factory implements Factory<MemberConsumeRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemberConsumeRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberConsumeRecordModel get() {
    // Arguments are fetched in constructor order on every call, and each call returns a new model
    // unless an outer scope caches it.
    return new MemberConsumeRecordModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MemberConsumeRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MemberConsumeRecordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
