/*
 * Creates NewMenberCiCardRechargeModel objects from three providers for Dagger. get() builds the
 * model through its constructor with the repository manager, then passes the Gson and Application
 * values to the members injector's static setters, so the object is complete only when get()
 * returns. Each call pulls fresh values from every provider and returns a new instance; any reuse
 * comes from whatever scoping wraps this factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMenberCiCardRechargeModel_Factory implements Factory<NewMenberCiCardRechargeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenberCiCardRechargeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMenberCiCardRechargeModel get() {
    // Only the repository manager goes through the constructor; Gson and Application are assigned
    // afterwards, so they cannot be used while the constructor runs.
    NewMenberCiCardRechargeModel instance = new NewMenberCiCardRechargeModel(repositoryManagerProvider.get());
    NewMenberCiCardRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMenberCiCardRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMenberCiCardRechargeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMenberCiCardRechargeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewMenberCiCardRechargeModel newNewMenberCiCardRechargeModel(
      IRepositoryManager repositoryManager) {
    return new NewMenberCiCardRechargeModel(repositoryManager);
  }
}
