/*
 * Makes NewMenbersListModel instances. Each get() builds a new model from the repository manager
 * its provider supplies, then sets the Gson and Application fields through the members-injector's
 * static setters. None of the three providers is resolved before get() is called.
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
public final class NewMenbersListModel_Factory implements Factory<NewMenbersListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenbersListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMenbersListModel get() {
    // A fresh model on every call. Construction comes first because the field setters need the
    // instance to exist.
    NewMenbersListModel instance = new NewMenbersListModel(repositoryManagerProvider.get());
    NewMenbersListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMenbersListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the providers; resolving them waits for get().
  public static NewMenbersListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMenbersListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Creates a model from a repository manager alone, leaving mGson and mApplication null until
  // something injects them.
  public static NewMenbersListModel newNewMenbersListModel(IRepositoryManager repositoryManager) {
    return new NewMenbersListModel(repositoryManager);
  }
}
