/*
 * Dagger factory that builds AddHealthRecordModel in two steps. It calls the constructor with the
 * repository manager, then field-injects Gson and Application through the static members-injector
 * methods. Each get() yields a new instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddHealthRecordModel_Factory implements Factory<AddHealthRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AddHealthRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddHealthRecordModel get() {
    // Until the two inject calls below run, mGson and mApplication on the new instance are null,
    // so the instance must not be handed out before them.
    AddHealthRecordModel instance = newAddHealthRecordModel(repositoryManagerProvider.get());
    AddHealthRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddHealthRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddHealthRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddHealthRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static constructor call used by get().
   */
  public static AddHealthRecordModel newAddHealthRecordModel(
      IRepositoryManager repositoryManager) {
    return new AddHealthRecordModel(repositoryManager);
  }
}
