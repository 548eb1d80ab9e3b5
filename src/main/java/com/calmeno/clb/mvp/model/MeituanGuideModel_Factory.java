/*
 * Produces MeituanGuideModel instances for Dagger: get() builds the model from the repository
 * manager and then injects Gson and Application through MeituanGuideModel_MembersInjector. Each
 * get() call asks every provider again and returns a new model.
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
public final class MeituanGuideModel_Factory implements Factory<MeituanGuideModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanGuideModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeituanGuideModel get() {
    // Field injection has to follow construction, because the setters need the instance to write
    // into.
    MeituanGuideModel instance = new MeituanGuideModel(repositoryManagerProvider.get());
    MeituanGuideModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeituanGuideModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MeituanGuideModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanGuideModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model without field injection; requestData still works, because it reads neither
  // mGson nor mApplication.
  public static MeituanGuideModel newMeituanGuideModel(IRepositoryManager repositoryManager) {
    return new MeituanGuideModel(repositoryManager);
  }
}
