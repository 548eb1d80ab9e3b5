/*
 * Creates NewReturnDepositModel instances for dependency injection. get() builds the model with a
 * repository manager from its provider, then sets the Gson and Application fields through the
 * static helpers of NewReturnDepositModel_MembersInjector. Each get() asks every provider again,
 * so the providers decide whether values are shared. newNewReturnDepositModel constructs a model
 * without field injection, leaving both fields null until something injects them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewReturnDepositModel_Factory implements Factory<NewReturnDepositModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewReturnDepositModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewReturnDepositModel get() {
    // The constructor runs first because the fields can only be set on an existing instance.
    NewReturnDepositModel instance = new NewReturnDepositModel(repositoryManagerProvider.get());
    NewReturnDepositModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewReturnDepositModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewReturnDepositModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewReturnDepositModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** This method is used when the inject target's constructor is annotated with {@link Inject}. */
  public static NewReturnDepositModel newNewReturnDepositModel(IRepositoryManager repositoryManager) {
    return new NewReturnDepositModel(repositoryManager);
  }
}
