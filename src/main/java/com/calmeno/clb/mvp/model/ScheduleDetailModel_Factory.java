/*
 * Builds ScheduleDetailModel by constructing it with the repository manager and then injecting
 * Gson and Application through the members injector's static methods. Providers are held from
 * creation and queried afresh on every get.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleDetailModel_Factory implements Factory<ScheduleDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScheduleDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Order matters: the instance must exist before its fields can be assigned, and between these
   * steps its Gson and Application are null.
   */
  @Override
  public ScheduleDetailModel get() {
    ScheduleDetailModel instance = newScheduleDetailModel(repositoryManagerProvider.get());
    ScheduleDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScheduleDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScheduleDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScheduleDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation; callers that use it directly must still inject the two fields.
   */
  public static ScheduleDetailModel newScheduleDetailModel(IRepositoryManager repositoryManager) {
    return new ScheduleDetailModel(repositoryManager);
  }
}
