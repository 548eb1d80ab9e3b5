/*
 * Builds SMSSendRecordModel in two steps: it constructs the model with the repository manager,
 * then sets Gson and Application through SMSSendRecordModel_MembersInjector. create packages the
 * three providers for Dagger. The static newSMSSendRecordModel gives an instance with only the
 * constructor dependency, leaving field injection to the caller.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SMSSendRecordModel_Factory implements Factory<SMSSendRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SMSSendRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SMSSendRecordModel get() {
    // Only the repository manager goes into the constructor. The remaining two dependencies are
    // pushed in by the following setter calls, which must run on this same instance.
    SMSSendRecordModel instance = new SMSSendRecordModel(repositoryManagerProvider.get());
    SMSSendRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SMSSendRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SMSSendRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SMSSendRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SMSSendRecordModel newSMSSendRecordModel(IRepositoryManager repositoryManager) {
    // This path bypasses the Gson and Application setters, so the returned model lacks those two
    // fields until someone assigns them.
    return new SMSSendRecordModel(repositoryManager);
  }
}
