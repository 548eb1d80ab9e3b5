/*
 * Supplies MemberCiCardRechargeModel objects to Dagger. get() constructs the model with the
 * repository manager, then sets mGson and mApplication through the static setters of
 * MemberCiCardRechargeModel_MembersInjector, in that order, before returning it. create() only
 * stores the three providers; newMemberCiCardRechargeModel() calls the constructor alone.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberCiCardRechargeModel_Factory implements Factory<MemberCiCardRechargeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemberCiCardRechargeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MemberCiCardRechargeModel get() {
    MemberCiCardRechargeModel instance = new MemberCiCardRechargeModel(repositoryManagerProvider.get());
    // The fields are set after the constructor returns, so the constructor cannot rely on them;
    // mGsonProvider and mApplicationProvider are queried on every get().
    MemberCiCardRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MemberCiCardRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MemberCiCardRechargeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MemberCiCardRechargeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MemberCiCardRechargeModel newMemberCiCardRechargeModel(
      IRepositoryManager repositoryManager) {
    // No setter runs on this path, so mGson and mApplication stay null.
    return new MemberCiCardRechargeModel(repositoryManager);
  }
}
