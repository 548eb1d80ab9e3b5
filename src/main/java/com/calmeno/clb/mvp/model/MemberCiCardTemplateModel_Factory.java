/*
 * Builds MemberCiCardTemplateModel objects for Dagger. get() creates the model from the
 * repository-manager provider and then assigns mGson and mApplication, in that order, through the
 * static setters of MemberCiCardTemplateModel_MembersInjector. create() packages the three
 * providers into a factory; newMemberCiCardTemplateModel() only calls the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberCiCardTemplateModel_Factory implements Factory<MemberCiCardTemplateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemberCiCardTemplateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MemberCiCardTemplateModel get() {
    // The constructor receives just the repository manager; the other two dependencies arrive
    // afterwards, so mGson and mApplication are still null while the constructor runs.
    MemberCiCardTemplateModel instance = new MemberCiCardTemplateModel(repositoryManagerProvider.get());
    MemberCiCardTemplateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MemberCiCardTemplateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MemberCiCardTemplateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MemberCiCardTemplateModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MemberCiCardTemplateModel newMemberCiCardTemplateModel(
      IRepositoryManager repositoryManager) {
    // No setters run here, so the returned model keeps null mGson and mApplication.
    return new MemberCiCardTemplateModel(repositoryManager);
  }
}
