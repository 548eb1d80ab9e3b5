/*
 * Builds NewDiscountsModel instances for Dagger in two steps. It calls the constructor with the
 * repository manager, then sets Gson and Application through the static setters of
 * NewDiscountsModel_MembersInjector. All three providers are queried again on every get call, so
 * each call returns a separate model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewDiscountsModel_Factory implements Factory<NewDiscountsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewDiscountsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewDiscountsModel get() {
    // Construction must precede the setters, since they write into the existing instance; both
    // fields are null until then.
    NewDiscountsModel instance = newNewDiscountsModel(repositoryManagerProvider.get());
    NewDiscountsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewDiscountsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor.
   */
  public static NewDiscountsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewDiscountsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path; the returned model has no Gson or Application until they are injected
   * separately.
   */
  public static NewDiscountsModel newNewDiscountsModel(IRepositoryManager repositoryManager) {
    return new NewDiscountsModel(repositoryManager);
  }
}
