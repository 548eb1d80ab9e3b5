/*
 * Supplies NewMenberDetailModel objects to Dagger from three providers. get() constructs the model
 * with the repository manager, then completes it by passing Gson and Application to
 * NewMenberDetailModel_MembersInjector's static setters, which write the model's fields before the
 * object is returned. Every get() call produces a separate model with fresh provider values.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMenberDetailModel_Factory implements Factory<NewMenberDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenberDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMenberDetailModel get() {
    // The model's constructor takes only the repository manager; the two fields stay unset until
    // the next two lines run.
    NewMenberDetailModel instance = new NewMenberDetailModel(repositoryManagerProvider.get());
    NewMenberDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMenberDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMenberDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMenberDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection; Gson and Application remain unset until a caller injects
   * them.
   */
  public static NewMenberDetailModel newNewMenberDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewMenberDetailModel(repositoryManager);
  }
}
