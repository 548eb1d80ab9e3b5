/*
 * Dagger factory that constructs MemberVaccineRecordModel instances. It keeps three providers and
 * calls each one on every get(), so every call returns a newly built model. The static create
 * method only wraps the given providers in a new factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberVaccineRecordModel_Factory implements Factory<MemberVaccineRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemberVaccineRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberVaccineRecordModel get() {
    // Values are fetched in the constructor's order: repository manager, then Gson, then
    // Application.
    return new MemberVaccineRecordModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MemberVaccineRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MemberVaccineRecordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
