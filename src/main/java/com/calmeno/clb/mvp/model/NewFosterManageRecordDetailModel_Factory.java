/*
 * Creates NewFosterManageRecordDetailModel instances for Dagger. get() passes the repository
 * manager to the constructor, then assigns Gson and Application through
 * NewFosterManageRecordDetailModel_MembersInjector. Each get() asks the providers again, so
 * whether instances are reused depends on the providers given to create.
 * newNewFosterManageRecordDetailModel only constructs the model, so its Gson and Application stay
 * null unless they are injected afterwards.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterManageRecordDetailModel_Factory implements Factory<NewFosterManageRecordDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterManageRecordDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFosterManageRecordDetailModel get() {
    // Field injection needs the constructed instance, so the constructor call has to precede both
    // setter calls.
    NewFosterManageRecordDetailModel instance = new NewFosterManageRecordDetailModel(repositoryManagerProvider.get());
    NewFosterManageRecordDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterManageRecordDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewFosterManageRecordDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterManageRecordDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A caller using this method must set the two fields itself before relying on them.
   */
  public static NewFosterManageRecordDetailModel newNewFosterManageRecordDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewFosterManageRecordDetailModel(repositoryManager);
  }
}
