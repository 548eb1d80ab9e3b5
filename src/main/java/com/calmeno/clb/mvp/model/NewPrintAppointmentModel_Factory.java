/*
 * Builds NewPrintAppointmentModel instances for Dagger. get constructs the model from the
 * repository manager, then sets its Gson and Application fields through the members injector's
 * static setters. Every call asks each provider again, so any scoping comes from the providers.
 * create wraps the three providers into a factory. newNewPrintAppointmentModel constructs a model
 * with no field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPrintAppointmentModel_Factory implements Factory<NewPrintAppointmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPrintAppointmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPrintAppointmentModel get() {
    // The constructor has to run before the fields can be written; the model's Gson and
    // Application are null between this line and the setter calls.
    NewPrintAppointmentModel instance =
        new NewPrintAppointmentModel(repositoryManagerProvider.get());
    NewPrintAppointmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPrintAppointmentModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPrintAppointmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPrintAppointmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewPrintAppointmentModel newNewPrintAppointmentModel(
      IRepositoryManager repositoryManager) {
    // Only the repository manager is set; mGson and mApplication remain null unless they are
    // injected separately.
    return new NewPrintAppointmentModel(repositoryManager);
  }
}
