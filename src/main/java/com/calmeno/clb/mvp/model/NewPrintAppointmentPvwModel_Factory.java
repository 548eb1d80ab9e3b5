/*
 * Creates NewPrintAppointmentPvwModel instances for Dagger. get builds the model from the
 * repository manager, then sets the Gson and Application fields through the members injector's
 * static setters. Each get draws a new value from every provider, so reuse depends on how those
 * providers are scoped. create builds the factory from the three providers.
 * newNewPrintAppointmentPvwModel returns a model without field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPrintAppointmentPvwModel_Factory
    implements Factory<NewPrintAppointmentPvwModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPrintAppointmentPvwModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPrintAppointmentPvwModel get() {
    // The constructor runs first because the setters below need an instance; until they run, both
    // injected fields are null.
    NewPrintAppointmentPvwModel instance =
        new NewPrintAppointmentPvwModel(repositoryManagerProvider.get());
    NewPrintAppointmentPvwModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPrintAppointmentPvwModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPrintAppointmentPvwModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPrintAppointmentPvwModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewPrintAppointmentPvwModel newNewPrintAppointmentPvwModel(
      IRepositoryManager repositoryManager) {
    // Returns a model holding only the repository manager; its Gson and Application fields are
    // left null.
    return new NewPrintAppointmentPvwModel(repositoryManager);
  }
}
