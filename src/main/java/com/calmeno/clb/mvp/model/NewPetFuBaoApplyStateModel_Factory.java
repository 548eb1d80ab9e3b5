/*
 * Creates NewPetFuBaoApplyStateModel instances for Dagger in two stages. get() constructs the
 * model with the repository manager from its provider, then sets Gson and Application through the
 * static setters of the members injector. Each get() builds a new model and calls every provider
 * again, so any sharing of the injected values comes from the providers, not from this factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPetFuBaoApplyStateModel_Factory implements Factory<NewPetFuBaoApplyStateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPetFuBaoApplyStateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPetFuBaoApplyStateModel get() {
    // Constructor injection supplies the repository manager; the two field assignments below need
    // this instance to exist first.
    NewPetFuBaoApplyStateModel instance =
        new NewPetFuBaoApplyStateModel(repositoryManagerProvider.get());
    NewPetFuBaoApplyStateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPetFuBaoApplyStateModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPetFuBaoApplyStateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPetFuBaoApplyStateModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection: the returned model has a repository manager but null mGson and
   * mApplication.
   */
  public static NewPetFuBaoApplyStateModel newNewPetFuBaoApplyStateModel(
      IRepositoryManager repositoryManager) {
    return new NewPetFuBaoApplyStateModel(repositoryManager);
  }
}
