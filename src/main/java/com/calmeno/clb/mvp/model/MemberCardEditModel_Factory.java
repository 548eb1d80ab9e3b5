/*
 * Builds MemberCardEditModel in two steps. First the constructor receives only the repository
 * manager. Then the Gson and the Application are written into its fields through
 * MemberCardEditModel_MembersInjector. Each get() call makes a new instance and reads each
 * provider once.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberCardEditModel_Factory implements Factory<MemberCardEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemberCardEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MemberCardEditModel get() {
    MemberCardEditModel instance = new MemberCardEditModel(repositoryManagerProvider.get());
    // Injection must follow construction; until these two calls finish, the model's mGson and
    // mApplication are null.
    MemberCardEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MemberCardEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MemberCardEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MemberCardEditModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with only the repository manager and leaves mGson and mApplication unset.
   * The caller must inject them, for example through MemberCardEditModel_MembersInjector.
   */
  public static MemberCardEditModel newMemberCardEditModel(IRepositoryManager repositoryManager) {
    return new MemberCardEditModel(repositoryManager);
  }
}
