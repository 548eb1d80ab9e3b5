/*
 * Dagger factory for NewRefundListModel. get() constructs the model with the repository manager
 * from its provider, then sets Gson and Application through NewRefundListModel_MembersInjector. A
 * new instance comes back on every call; keeping one per activity relies on scoping applied
 * outside this class.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked","rawtypes"})
public final class NewRefundListModel_Factory implements Factory<NewRefundListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRefundListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewRefundListModel get() {
    NewRefundListModel instance = new NewRefundListModel(repositoryManagerProvider.get());
    // Fields are written after construction, so the constructor cannot rely on them.
    NewRefundListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewRefundListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewRefundListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; nothing is fetched until get() is called.
    return new NewRefundListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link NewRefundListModel#NewRefundListModel(IRepositoryManager)}. */
  public static NewRefundListModel newNewRefundListModel(IRepositoryManager repositoryManager) {
    // Returns a model without field injection; mGson and mApplication remain null.
    return new NewRefundListModel(repositoryManager);
  }
}
