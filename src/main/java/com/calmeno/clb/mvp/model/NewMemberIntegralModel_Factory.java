/*
 * Creates NewMemberIntegralModel objects for injection. get() constructs the model with the
 * repository manager, then sets mGson and mApplication through
 * NewMemberIntegralModel_MembersInjector. It returns a fresh object on every call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMemberIntegralModel_Factory implements Factory<NewMemberIntegralModel> {
  /**
   * Only this provider is needed by the constructor; the remaining two serve field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberIntegralModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMemberIntegralModel get() {
    NewMemberIntegralModel instance =
        new NewMemberIntegralModel(
            repositoryManagerProvider.get());
    // Injection happens after construction, so the model's constructor must not touch these
    // fields.
    NewMemberIntegralModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMemberIntegralModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without reading them; reads happen per get().
   */
  public static NewMemberIntegralModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberIntegralModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link NewMemberIntegralModel#NewMemberIntegralModel(IRepositoryManager)}.
   */
  public static NewMemberIntegralModel newNewMemberIntegralModel(IRepositoryManager repositoryManager) {
    // Constructor-only path: the injected fields stay null until something sets them.
    return new NewMemberIntegralModel(repositoryManager);
  }
}
