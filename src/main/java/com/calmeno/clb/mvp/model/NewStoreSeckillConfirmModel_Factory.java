/*
 * Dagger factory for NewStoreSeckillConfirmModel: each get() builds a new model from the
 * repository manager provider, then sets its Gson and Application fields through the members
 * injector's static setters, taking one value from each of the three providers per call. create()
 * just wraps the providers for later use.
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
public final class NewStoreSeckillConfirmModel_Factory implements Factory<NewStoreSeckillConfirmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStoreSeckillConfirmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewStoreSeckillConfirmModel get() {
    // Construction must come first because the field setters need an existing instance.
    NewStoreSeckillConfirmModel instance =
        new NewStoreSeckillConfirmModel(repositoryManagerProvider.get());
    NewStoreSeckillConfirmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewStoreSeckillConfirmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewStoreSeckillConfirmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStoreSeckillConfirmModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model from the repository manager alone; its Gson field stays unset, so the parsing
  // maps that read mGson need it injected before any response arrives.
  public static NewStoreSeckillConfirmModel newNewStoreSeckillConfirmModel(
      IRepositoryManager repositoryManager) {
    return new NewStoreSeckillConfirmModel(repositoryManager);
  }
}
