/*
 * Builds AddMemberCardTemplateModel instances for Dagger. get constructs the model with a
 * repository manager from its provider, then sets mGson and mApplication through
 * AddMemberCardTemplateModel_MembersInjector's static setters. create bundles the three providers
 * into a factory. newAddMemberCardTemplateModel returns an instance with only the constructor
 * argument supplied, so its injected fields stay null until set.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddMemberCardTemplateModel_Factory implements Factory<AddMemberCardTemplateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddMemberCardTemplateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddMemberCardTemplateModel get() {
    // The repository manager must be available first because the constructor hands it to
    // BaseModel; the two fields are filled only afterwards.
    AddMemberCardTemplateModel instance = new AddMemberCardTemplateModel(repositoryManagerProvider.get());
    AddMemberCardTemplateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddMemberCardTemplateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // A new object on every get(); whether callers share one depends on the scope that wraps this
    // factory.
    return instance;
  }

  public static AddMemberCardTemplateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddMemberCardTemplateModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // No field injection happens here, so mGson and mApplication are null on the returned model.
  public static AddMemberCardTemplateModel newAddMemberCardTemplateModel(
      IRepositoryManager repositoryManager) {
    return new AddMemberCardTemplateModel(repositoryManager);
  }
}
