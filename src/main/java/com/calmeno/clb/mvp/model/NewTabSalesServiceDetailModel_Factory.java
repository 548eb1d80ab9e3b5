/*
 * Builds NewTabSalesServiceDetailModel instances for Dagger. get constructs the model with the
 * repository manager from its provider, then sets Gson and Application through the members
 * injector's static setters. The constructor must run before field injection, because fields can
 * only be set on an existing object. Each get call draws new values from all three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabSalesServiceDetailModel_Factory implements Factory<NewTabSalesServiceDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabSalesServiceDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabSalesServiceDetailModel get() {
    // The repository manager goes to the constructor, which passes it to BaseModel before any
    // field is set.
    NewTabSalesServiceDetailModel instance = new NewTabSalesServiceDetailModel(repositoryManagerProvider.get());
    // Fields are set right after construction, so code running inside the constructor still sees
    // them as null.
    NewTabSalesServiceDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabSalesServiceDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabSalesServiceDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabSalesServiceDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection; its Gson and Application stay null unless the
   * caller injects them.
   */
  public static NewTabSalesServiceDetailModel newNewTabSalesServiceDetailModel(IRepositoryManager repositoryManager) {
    return new NewTabSalesServiceDetailModel(repositoryManager);
  }
}
