/*
 * Builds instances of the model for the dependency graph. get() first calls the constructor with
 * the repository manager, then fills the Gson and Application fields through the members
 * injector's static setters. Each get() call reads all three providers again and returns a new
 * model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabMeituanSynManagerModel_Factory implements Factory<TabMeituanSynManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMeituanSynManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TabMeituanSynManagerModel get() {
    // Construction has to come first, because the field setters need an existing instance. The
    // fields are therefore still null while the constructor runs.
    TabMeituanSynManagerModel instance = new TabMeituanSynManagerModel(repositoryManagerProvider.get());
    TabMeituanSynManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TabMeituanSynManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is queried until get() is called.
   */
  public static TabMeituanSynManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabMeituanSynManagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model from the repository manager alone. Its Gson and Application fields stay null
   * unless they are injected separately.
   */
  public static TabMeituanSynManagerModel newTabMeituanSynManagerModel(
      IRepositoryManager repositoryManager) {
    return new TabMeituanSynManagerModel(repositoryManager);
  }
}
