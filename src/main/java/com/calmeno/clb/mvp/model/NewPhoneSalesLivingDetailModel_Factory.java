/*
 * Builds NewPhoneSalesLivingDetailModel objects for Dagger. get() constructs the model with the
 * repository manager, then calls NewPhoneSalesLivingDetailModel_MembersInjector's static setters
 * for mGson and mApplication. Each of the three stored providers is queried on every get(), and
 * every call returns a new instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneSalesLivingDetailModel_Factory implements Factory<NewPhoneSalesLivingDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneSalesLivingDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneSalesLivingDetailModel get() {
    // The constructor runs before field injection, so mGson and mApplication are still null inside
    // it.
    NewPhoneSalesLivingDetailModel instance =
        new NewPhoneSalesLivingDetailModel(repositoryManagerProvider.get());
    // Setting the fields after construction is what makes getLivingList's owner usable. Before
    // this point only the repository manager is present.
    NewPhoneSalesLivingDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneSalesLivingDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneSalesLivingDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneSalesLivingDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection. mGson and mApplication remain null unless
   * injectMembers or the static setters run later.
   */
  public static NewPhoneSalesLivingDetailModel newNewPhoneSalesLivingDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewPhoneSalesLivingDetailModel(repositoryManager);
  }
}
