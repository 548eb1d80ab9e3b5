/*
 * Dagger factory that builds a NewTabStoreNewsModel. get() constructs the model from the
 * repository manager provider, then sets its Gson and Application fields through the static
 * setters of NewTabStoreNewsModel_MembersInjector. create() wraps the three providers, and
 * newNewTabStoreNewsModel() builds a bare instance with no field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabStoreNewsModel_Factory implements Factory<NewTabStoreNewsModel> {
  /**
   * Read only inside get(), where it supplies the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStoreNewsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabStoreNewsModel get() {
    // Each call builds a new instance, and nothing in this class caches it, so any sharing under a
    // scope has to come from whatever wraps this factory.
    NewTabStoreNewsModel instance = new NewTabStoreNewsModel(repositoryManagerProvider.get());
    // Fields are set only after the constructor returns, so the constructor cannot rely on mGson
    // or mApplication. The Gson value is set before the Application value.
    NewTabStoreNewsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabStoreNewsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabStoreNewsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabStoreNewsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result keeps mGson and mApplication unset until a MembersInjector is run on it.
   */
  public static NewTabStoreNewsModel newNewTabStoreNewsModel(IRepositoryManager repositoryManager) {
    return new NewTabStoreNewsModel(repositoryManager);
  }
}
