/*
 * Builds NewMemberMarketingModel objects through Dagger's Factory interface. get() first takes a
 * repository manager from its provider and passes it to the constructor. It then fills the Gson
 * and Application fields through the static setters of NewMemberMarketingModel_MembersInjector.
 * create only wraps the three providers. newNewMemberMarketingModel constructs a model without the
 * field step.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMemberMarketingModel_Factory implements Factory<NewMemberMarketingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberMarketingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMemberMarketingModel get() {
    // The constructor has to run first because the two setters below need an existing instance.
    // Each provider is queried once per get() call, so two calls return two separate model
    // objects.
    NewMemberMarketingModel instance = new NewMemberMarketingModel(repositoryManagerProvider.get());
    NewMemberMarketingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMemberMarketingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMemberMarketingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberMarketingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has mGson and mApplication set to null. The caller must inject them,
   * for example through NewMemberMarketingModel_MembersInjector.
   */
  public static NewMemberMarketingModel newNewMemberMarketingModel(IRepositoryManager repositoryManager) {
    return new NewMemberMarketingModel(repositoryManager);
  }
}
