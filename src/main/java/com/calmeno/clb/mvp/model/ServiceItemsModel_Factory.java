/*
 * Creates ServiceItemsModel in two steps: it constructs the model with the repository manager,
 * then injects Gson and Application into its fields. get() runs both steps in that order, so the
 * instance it returns has its fields set. newServiceItemsModel on its own returns an instance
 * whose fields are still null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceItemsModel_Factory implements Factory<ServiceItemsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceItemsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceItemsModel get() {
    // The constructor uses only the repository provider; the other two providers feed the field
    // assignments that follow.
    ServiceItemsModel instance =
        newServiceItemsModel(repositoryManagerProvider.get());
    // Field injection must come after construction because the static injector writes into an
    // existing instance.
    ServiceItemsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ServiceItemsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ServiceItemsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceItemsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static constructor wrapper that skips field injection; a caller using it has to inject the
   * members itself.
   */
  public static ServiceItemsModel newServiceItemsModel(IRepositoryManager repositoryManager) {
    return new ServiceItemsModel(repositoryManager);
  }
}
