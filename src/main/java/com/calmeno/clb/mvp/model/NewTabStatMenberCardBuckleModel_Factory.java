/*
 * Builds NewTabStatMenberCardBuckleModel instances for Dagger. get constructs the model with the
 * repository manager, then fills its Gson and Application fields through the members injector,
 * reading each provider once per call. create stores the three providers, and the static
 * newNewTabStatMenberCardBuckleModel constructs a model without field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabStatMenberCardBuckleModel_Factory
    implements Factory<NewTabStatMenberCardBuckleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStatMenberCardBuckleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call constructs a fresh model; nothing is reused between calls.
   */
  @Override
  public NewTabStatMenberCardBuckleModel get() {
    NewTabStatMenberCardBuckleModel instance =
        new NewTabStatMenberCardBuckleModel(repositoryManagerProvider.get());
    // Has to run after construction because it writes into that instance; before it runs, both
    // injected fields are null.
    NewTabStatMenberCardBuckleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabStatMenberCardBuckleModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabStatMenberCardBuckleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabStatMenberCardBuckleModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the members injector, so mGson and mApplication stay null on the returned model.
   */
  public static NewTabStatMenberCardBuckleModel newNewTabStatMenberCardBuckleModel(
      IRepositoryManager repositoryManager) {
    return new NewTabStatMenberCardBuckleModel(repositoryManager);
  }
}
