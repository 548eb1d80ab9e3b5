/*
 * Builds AddMemberCardModel instances for Dagger. get constructs the model with a repository
 * manager from its provider, then sets mGson and mApplication through
 * AddMemberCardModel_MembersInjector's static setters before returning it. create wraps the three
 * providers in a factory. newAddMemberCardModel builds a bare instance whose injected fields stay
 * null until something fills them.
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
public final class AddMemberCardModel_Factory implements Factory<AddMemberCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddMemberCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddMemberCardModel get() {
    // Constructor injection happens first and field injection second, so the fields are set only
    // after the BaseModel constructor has run. Each get() builds a new object.
    AddMemberCardModel instance = new AddMemberCardModel(repositoryManagerProvider.get());
    AddMemberCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddMemberCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddMemberCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddMemberCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips the Gson and Application providers entirely; callers must inject those fields themselves
  // before any code reads them.
  public static AddMemberCardModel newAddMemberCardModel(IRepositoryManager repositoryManager) {
    return new AddMemberCardModel(repositoryManager);
  }
}
