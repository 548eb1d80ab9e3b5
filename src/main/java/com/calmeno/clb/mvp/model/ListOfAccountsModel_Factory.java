/*
 * Lets Dagger build ListOfAccountsModel: get() calls the constructor with the repository manager
 * from its provider, then sets the Gson and Application fields through the members injector. All
 * three providers are read on each get(), so each call builds a new model unless the component
 * caches it. create wraps the providers; newListOfAccountsModel builds a bare model whose fields
 * stay null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListOfAccountsModel_Factory implements Factory<ListOfAccountsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ListOfAccountsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ListOfAccountsModel get() {
    // The constructor has to run before the fields are set; until the next line runs, the model's
    // mGson is null, and a response parsed before then would hit that null.
    ListOfAccountsModel instance = new ListOfAccountsModel(repositoryManagerProvider.get());
    ListOfAccountsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ListOfAccountsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ListOfAccountsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ListOfAccountsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a model made here has no Gson to parse responses with unless it
   * is injected later.
   */
  public static ListOfAccountsModel newListOfAccountsModel(IRepositoryManager repositoryManager) {
    return new ListOfAccountsModel(repositoryManager);
  }
}
