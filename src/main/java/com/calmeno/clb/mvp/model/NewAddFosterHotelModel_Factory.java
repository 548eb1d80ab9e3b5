/*
 * Builds NewAddFosterHotelModel instances for dependency injection. The repository manager is
 * given to the constructor, and then Gson and Application are set on fields through
 * NewAddFosterHotelModel_MembersInjector. Each get creates a new model and reads each provider
 * once. The static create and newNewAddFosterHotelModel methods only wrap the two constructors.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAddFosterHotelModel_Factory implements Factory<NewAddFosterHotelModel> {
  /**
   * Stored as providers, so nothing is resolved when the factory is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public NewAddFosterHotelModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewAddFosterHotelModel get() {
      // Field injection needs an existing instance, which is why construction runs before both
      // setters.
      NewAddFosterHotelModel instance = newNewAddFosterHotelModel(repositoryManagerProvider.get());
      NewAddFosterHotelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
      NewAddFosterHotelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
      return instance;
  }

  public static NewAddFosterHotelModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new NewAddFosterHotelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewAddFosterHotelModel newNewAddFosterHotelModel(IRepositoryManager repositoryManager) {
      return new NewAddFosterHotelModel(repositoryManager);
  }
}
