/*
 * Builds ScheduleEditNumberModel instances on request. It calls the model's constructor with a
 * repository manager, then fills the Gson and Application fields through the matching members
 * injector. Each provider is read again on every get call, so whether instances are shared depends
 * on the providers given to create, not on this class. The static newScheduleEditNumberModel
 * helper only runs the constructor and leaves both fields unset.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleEditNumberModel_Factory implements Factory<ScheduleEditNumberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScheduleEditNumberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScheduleEditNumberModel get() {
    // The constructor must run first because the field injections need an existing instance, and
    // both fields stay null until the next two lines run.
    ScheduleEditNumberModel instance = new ScheduleEditNumberModel(repositoryManagerProvider.get());
    ScheduleEditNumberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScheduleEditNumberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScheduleEditNumberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScheduleEditNumberModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ScheduleEditNumberModel newScheduleEditNumberModel(
      IRepositoryManager repositoryManager) {
    return new ScheduleEditNumberModel(repositoryManager);
  }
}
