/*
 * Dagger Factory for NewMemberSurveyModel. get() builds the model from the repository-manager
 * provider, then sets mGson and mApplication through NewMemberSurveyModel_MembersInjector, always
 * in that order. create stores the three providers. newNewMemberSurveyModel calls the constructor
 * alone.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMemberSurveyModel_Factory implements Factory<NewMemberSurveyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberSurveyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMemberSurveyModel get() {
    // Construction comes before field injection because the setters write into this instance.
    // Every get() call queries each provider once and builds a new model.
    NewMemberSurveyModel instance = new NewMemberSurveyModel(repositoryManagerProvider.get());
    NewMemberSurveyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMemberSurveyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMemberSurveyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberSurveyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so mGson and mApplication stay null until something sets
   * them.
   */
  public static NewMemberSurveyModel newNewMemberSurveyModel(
      IRepositoryManager repositoryManager) {
    return new NewMemberSurveyModel(repositoryManager);
  }
}
