/*
 * Creates NewTabFosterListTypeModel instances. Each get() builds the model from the repository
 * manager provider and then sets its Gson and Application fields through the static setters of
 * NewTabFosterListTypeModel_MembersInjector. The providers are stored once and queried on every
 * call, so each call returns a new, fully injected model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabFosterListTypeModel_Factory implements Factory<NewTabFosterListTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabFosterListTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabFosterListTypeModel get() {
    // Construction must come before the field setters, which need an existing instance.
    NewTabFosterListTypeModel instance = new NewTabFosterListTypeModel(repositoryManagerProvider.get());
    NewTabFosterListTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabFosterListTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabFosterListTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabFosterListTypeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; Gson and Application remain null until
   * injected.
   */
  public static NewTabFosterListTypeModel newNewTabFosterListTypeModel(
      IRepositoryManager repositoryManager) {
    return new NewTabFosterListTypeModel(repositoryManager);
  }
}
