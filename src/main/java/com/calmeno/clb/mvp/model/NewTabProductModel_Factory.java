/*
 * Produces NewTabProductModel instances. get() builds each model with the repository manager and
 * then fills Gson and Application through the members injector's static setters. Field assignment
 * depends on the constructed instance, so it comes second. newNewTabProductModel constructs
 * without injecting any fields.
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
public final class NewTabProductModel_Factory implements Factory<NewTabProductModel> {
  // Providers rather than resolved values, so each get() obtains dependencies anew.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabProductModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabProductModel get() {
    // The object has to exist before its fields can be injected on the next two lines.
    NewTabProductModel instance = new NewTabProductModel(repositoryManagerProvider.get());
    NewTabProductModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabProductModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Just wraps the providers; resolution is deferred to get().
  public static NewTabProductModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabProductModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model whose Gson and Application remain null, since no field injection happens here.
  public static NewTabProductModel newNewTabProductModel(IRepositoryManager repositoryManager) {
    return new NewTabProductModel(repositoryManager);
  }
}
