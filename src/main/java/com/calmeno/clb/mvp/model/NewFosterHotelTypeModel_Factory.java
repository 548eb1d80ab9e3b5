/*
 * Dagger factory for NewFosterHotelTypeModel. get() constructs the model with the repository
 * manager, then sets Gson and Application through the members injector's static setters. The
 * static create method wraps the three providers, and newNewFosterHotelTypeModel constructs
 * without field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterHotelTypeModel_Factory implements Factory<NewFosterHotelTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterHotelTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFosterHotelTypeModel get() {
    // The constructor runs first because the field setters below write into this instance.
    NewFosterHotelTypeModel instance =
        new NewFosterHotelTypeModel(repositoryManagerProvider.get());
    // Every get() reads the providers anew and returns a separate model, since this factory caches
    // nothing.
    NewFosterHotelTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterHotelTypeModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * The providers are stored unread; get() is where they are first called.
   */
  public static NewFosterHotelTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterHotelTypeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so both injected fields stay null on the returned model.
   */
  public static NewFosterHotelTypeModel newNewFosterHotelTypeModel(
      IRepositoryManager repositoryManager) {
    return new NewFosterHotelTypeModel(repositoryManager);
  }
}
