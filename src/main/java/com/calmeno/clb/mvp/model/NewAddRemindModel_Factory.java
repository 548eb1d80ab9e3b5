/*
 * Builds NewAddRemindModel instances for injection: get() constructs one from the repository
 * manager, then fills its Gson and Application fields through the static setters of
 * NewAddRemindModel_MembersInjector. The three providers are stored when the factory is built and
 * asked again on every get(), so each call returns a newly constructed model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAddRemindModel_Factory implements Factory<NewAddRemindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddRemindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewAddRemindModel get() {
    // The constructor runs before field injection, so mGson and mApplication are still unset while
    // NewAddRemindModel's constructor executes.
    NewAddRemindModel instance =
        newNewAddRemindModel(repositoryManagerProvider.get());
    NewAddRemindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewAddRemindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewAddRemindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewAddRemindModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Static path that calls the constructor alone and leaves both injected fields unset.
   */
  public static NewAddRemindModel newNewAddRemindModel(IRepositoryManager repositoryManager) {
    return new NewAddRemindModel(repositoryManager);
  }
}
