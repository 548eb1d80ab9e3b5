/*
 * Builds AddMemberCiCardTemplateModel instances for Dagger. get constructs the model with a
 * repository manager from its provider, then sets mGson and mApplication through
 * AddMemberCiCardTemplateModel_MembersInjector's static setters. create bundles the three
 * providers into a factory. newAddMemberCiCardTemplateModel builds an instance without field
 * injection, so mGson and mApplication stay null until set elsewhere.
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
public final class AddMemberCiCardTemplateModel_Factory implements Factory<AddMemberCiCardTemplateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddMemberCiCardTemplateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddMemberCiCardTemplateModel get() {
    // The constructor runs first with the repository manager, so BaseModel is ready before the two
    // fields are assigned.
    AddMemberCiCardTemplateModel instance = new AddMemberCiCardTemplateModel(repositoryManagerProvider.get());
    AddMemberCiCardTemplateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddMemberCiCardTemplateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Each get() yields a new object whose fields are both filled.
    return instance;
  }

  public static AddMemberCiCardTemplateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddMemberCiCardTemplateModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Leaves the injected fields unset; a caller using this must supply Gson and Application through
  // the injector's setters.
  public static AddMemberCiCardTemplateModel newAddMemberCiCardTemplateModel(
      IRepositoryManager repositoryManager) {
    return new AddMemberCiCardTemplateModel(repositoryManager);
  }
}
