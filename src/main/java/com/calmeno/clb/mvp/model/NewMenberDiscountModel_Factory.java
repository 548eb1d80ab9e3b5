/*
 * Produces NewMenberDiscountModel objects from providers of the repository manager, Gson and
 * Application. get() calls the one-argument constructor and then sets the two remaining fields
 * through NewMenberDiscountModel_MembersInjector, so a model from get() is fully injected while
 * one from newNewMenberDiscountModel is not. Each get() yields a new instance, and create() is a
 * static wrapper around the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMenberDiscountModel_Factory implements Factory<NewMenberDiscountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenberDiscountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMenberDiscountModel get() {
    // Construction must come first because the injector writes into the instance it is given.
    NewMenberDiscountModel instance = new NewMenberDiscountModel(repositoryManagerProvider.get());
    NewMenberDiscountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMenberDiscountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMenberDiscountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMenberDiscountModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewMenberDiscountModel newNewMenberDiscountModel(
      IRepositoryManager repositoryManager) {
    return new NewMenberDiscountModel(repositoryManager);
  }
}
