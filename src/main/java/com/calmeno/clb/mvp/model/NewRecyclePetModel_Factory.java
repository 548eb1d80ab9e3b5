/*
 * Dagger factory that produces a new NewRecyclePetModel on every get. The repository manager goes
 * to the constructor, and NewRecyclePetModel_MembersInjector then sets the Gson and Application
 * fields. create wraps the three providers. newNewRecyclePetModel calls only the constructor, so
 * its result has both injected fields null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRecyclePetModel_Factory implements Factory<NewRecyclePetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRecyclePetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewRecyclePetModel get() {
    // The instance must exist before field injection; the providers are consulted once per call,
    // in the order constructor, Gson, Application.
    NewRecyclePetModel instance = new NewRecyclePetModel(repositoryManagerProvider.get());
    NewRecyclePetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewRecyclePetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewRecyclePetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewRecyclePetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewRecyclePetModel newNewRecyclePetModel(IRepositoryManager repositoryManager) {
    return new NewRecyclePetModel(repositoryManager);
  }
}
