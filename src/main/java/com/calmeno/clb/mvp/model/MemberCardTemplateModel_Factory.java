/*
 * Creates MemberCardTemplateModel instances in two steps. The constructor receives the repository
 * manager. Then MemberCardTemplateModel_MembersInjector writes Gson and Application into the
 * fields. Each get() call returns a new, fully injected model. create() builds the factory from
 * its three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberCardTemplateModel_Factory
    implements Factory<MemberCardTemplateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemberCardTemplateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MemberCardTemplateModel get() {
    MemberCardTemplateModel instance = new MemberCardTemplateModel(repositoryManagerProvider.get());
    // These calls must come after construction; until they finish, the model's injected fields are
    // null.
    MemberCardTemplateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MemberCardTemplateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MemberCardTemplateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MemberCardTemplateModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager only. mGson and mApplication stay null until the
   * caller injects them, for example through MemberCardTemplateModel_MembersInjector.
   */
  public static MemberCardTemplateModel newMemberCardTemplateModel(
      IRepositoryManager repositoryManager) {
    return new MemberCardTemplateModel(repositoryManager);
  }
}
