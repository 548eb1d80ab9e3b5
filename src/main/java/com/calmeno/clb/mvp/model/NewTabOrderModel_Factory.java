/*
 * Creates NewTabOrderModel objects for dependency injection. get() builds the model from the
 * repository manager, then sets its Gson and Application fields through
 * NewTabOrderModel_MembersInjector. The constructor must run before the setters, so those fields
 * are null during construction. create() only stores the providers. newNewTabOrderModel()
 * constructs a model whose injected fields stay unset.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabOrderModel_Factory implements Factory<NewTabOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabOrderModel get() {
    // A new model is made on every call, and each provider is queried again for its value.
    NewTabOrderModel instance = new NewTabOrderModel(repositoryManagerProvider.get());
    NewTabOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication remain null.
   */
  public static NewTabOrderModel newNewTabOrderModel(IRepositoryManager repositoryManager) {
    return new NewTabOrderModel(repositoryManager);
  }
}
