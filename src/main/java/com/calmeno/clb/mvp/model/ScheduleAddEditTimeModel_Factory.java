/*
 * Produces ScheduleAddEditTimeModel in two steps. First it constructs the model with the
 * repository manager, then it assigns the Gson and Application fields through the members
 * injector's static setters. Providers are stored at creation and only read when get is called.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleAddEditTimeModel_Factory implements Factory<ScheduleAddEditTimeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScheduleAddEditTimeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must come first because the injectors write into an existing instance. Until both
   * of the following lines run, the model's Gson and Application are null.
   */
  @Override
  public ScheduleAddEditTimeModel get() {
    ScheduleAddEditTimeModel instance =
        newScheduleAddEditTimeModel(repositoryManagerProvider.get());
    ScheduleAddEditTimeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScheduleAddEditTimeModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ScheduleAddEditTimeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScheduleAddEditTimeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static constructor call that supplies only the repository manager, so the result still lacks
   * its injected fields.
   */
  public static ScheduleAddEditTimeModel newScheduleAddEditTimeModel(
      IRepositoryManager repositoryManager) {
    return new ScheduleAddEditTimeModel(repositoryManager);
  }
}
