/*
 * Dagger factory for NewRecycleMemberModel. get builds a new instance from the repository manager
 * provider, then fills its Gson and Application fields through the members injector, so each call
 * returns a separate, fully injected model. create only stores the three providers.
 * newNewRecycleMemberModel runs the constructor alone, so both injected fields stay null on a
 * model built that way.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRecycleMemberModel_Factory implements Factory<NewRecycleMemberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRecycleMemberModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewRecycleMemberModel get() {
    // Constructor injection must come first because the field injections below need the instance.
    // Each provider is read once per get call, not when the factory is built.
    NewRecycleMemberModel instance = new NewRecycleMemberModel(repositoryManagerProvider.get());
    NewRecycleMemberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewRecycleMemberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewRecycleMemberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewRecycleMemberModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewRecycleMemberModel newNewRecycleMemberModel(
      IRepositoryManager repositoryManager) {
    return new NewRecycleMemberModel(repositoryManager);
  }
}
