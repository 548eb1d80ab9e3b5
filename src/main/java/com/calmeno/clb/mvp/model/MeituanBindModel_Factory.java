/*
 * Builds MeituanBindModel objects through Dagger's Factory interface. The constructor stores
 * providers for the repository manager, Gson and Application. Each get() call passes the
 * repository manager to the model's constructor, then sets the other two fields through
 * MeituanBindModel_MembersInjector's static setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeituanBindModel_Factory implements Factory<MeituanBindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanBindModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeituanBindModel get() {
    // Construction must come first because the setters write into the object it returns. A new
    // instance is created on every call.
    MeituanBindModel instance = new MeituanBindModel(repositoryManagerProvider.get());
    MeituanBindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeituanBindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers. Nothing is fetched from them until get() runs.
   */
  public static MeituanBindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanBindModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with its constructor alone, so the two injected fields are null until
   * something injects them.
   */
  public static MeituanBindModel newMeituanBindModel(IRepositoryManager repositoryManager) {
    return new MeituanBindModel(repositoryManager);
  }
}
