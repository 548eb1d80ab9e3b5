/*
 * Builds HaveCardMemberModel instances for Dagger. get() constructs the model with the repository
 * manager and then fills its Gson and Application fields through
 * HaveCardMemberModel_MembersInjector. The providers are kept and asked again on every get(), so
 * any caching comes from the surrounding component.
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
public final class HaveCardMemberModel_Factory implements Factory<HaveCardMemberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HaveCardMemberModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HaveCardMemberModel get() {
    // The constructor call has to precede the injector calls, because those write into the
    // instance it returns.
    HaveCardMemberModel instance = newHaveCardMemberModel(repositoryManagerProvider.get());
    HaveCardMemberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HaveCardMemberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only captures the providers; no dependency is fetched until get().
  public static HaveCardMemberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HaveCardMemberModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model from the repository manager alone, so its injected fields are null until an
  // injector runs.
  public static HaveCardMemberModel newHaveCardMemberModel(IRepositoryManager repositoryManager) {
    return new HaveCardMemberModel(repositoryManager);
  }
}
