/*
 * Builds NewRetailElmModel instances for dependency injection. get() first constructs the model
 * with a repository manager from its provider, then sets the Gson and Application fields through
 * the static helpers of NewRetailElmModel_MembersInjector. Each get() call asks all three
 * providers again, so the providers decide whether instances are shared. newNewRetailElmModel
 * constructs a model without field injection, which leaves mGson and mApplication null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRetailElmModel_Factory implements Factory<NewRetailElmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRetailElmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewRetailElmModel get() {
    // Constructor injection has to come first, because the fields can only be assigned on an
    // instance that already exists.
    NewRetailElmModel instance = new NewRetailElmModel(repositoryManagerProvider.get());
    NewRetailElmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewRetailElmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewRetailElmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewRetailElmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** This method is used when the inject target's constructor is annotated with {@link Inject}. */
  public static NewRetailElmModel newNewRetailElmModel(IRepositoryManager repositoryManager) {
    return new NewRetailElmModel(repositoryManager);
  }
}
