/*
 * Creates NewRetailTabModel instances for dependency injection. get() builds the model with a
 * repository manager from its provider, then assigns Gson and Application through
 * NewRetailTabModel_MembersInjector's static helpers. Each get() call queries all three providers
 * again, so the providers decide whether values are shared. newNewRetailTabModel skips field
 * injection, which leaves mGson and mApplication null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRetailTabModel_Factory implements Factory<NewRetailTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRetailTabModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewRetailTabModel get() {
    // The constructor has to run before any field can be assigned on the instance.
    NewRetailTabModel instance = new NewRetailTabModel(repositoryManagerProvider.get());
    NewRetailTabModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewRetailTabModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewRetailTabModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewRetailTabModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** This method is used when the inject target's constructor is annotated with {@link Inject}. */
  public static NewRetailTabModel newNewRetailTabModel(IRepositoryManager repositoryManager) {
    return new NewRetailTabModel(repositoryManager);
  }
}
