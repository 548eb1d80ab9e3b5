/*
 * Creates MemberCardTransferRecordModel objects for Dagger's object graph. get() builds the model
 * from the repository-manager provider, then passes it to the static setters of
 * MemberCardTransferRecordModel_MembersInjector to fill mGson and mApplication, so each object it
 * returns has all three dependencies. create() just wraps the three providers, and
 * newMemberCardTransferRecordModel() runs only the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberCardTransferRecordModel_Factory implements Factory<MemberCardTransferRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemberCardTransferRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MemberCardTransferRecordModel get() {
    // Each get() asks every provider again, so whether two calls share a Gson or Application
    // depends on how those providers are scoped.
    MemberCardTransferRecordModel instance = new MemberCardTransferRecordModel(repositoryManagerProvider.get());
    MemberCardTransferRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MemberCardTransferRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MemberCardTransferRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MemberCardTransferRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MemberCardTransferRecordModel newMemberCardTransferRecordModel(
      IRepositoryManager repositoryManager) {
    // Field injection is skipped on this path, so no setter assigns mGson or mApplication here.
    return new MemberCardTransferRecordModel(repositoryManager);
  }
}
