/*
 * Creates NewTabFosterHotelTypeModel instances. Each get() constructs the model with the
 * repository manager, then fills its Gson and Application fields through the static setters of
 * NewTabFosterHotelTypeModel_MembersInjector. The providers are kept from construction and queried
 * on every call, so nothing is cached and each call returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabFosterHotelTypeModel_Factory implements Factory<NewTabFosterHotelTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabFosterHotelTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabFosterHotelTypeModel get() {
    // The constructor comes first because the setters below write into the object it creates.
    NewTabFosterHotelTypeModel instance = new NewTabFosterHotelTypeModel(repositoryManagerProvider.get());
    NewTabFosterHotelTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabFosterHotelTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabFosterHotelTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabFosterHotelTypeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager only; the Gson and Application fields stay null
   * until injected.
   */
  public static NewTabFosterHotelTypeModel newNewTabFosterHotelTypeModel(
      IRepositoryManager repositoryManager) {
    return new NewTabFosterHotelTypeModel(repositoryManager);
  }
}
