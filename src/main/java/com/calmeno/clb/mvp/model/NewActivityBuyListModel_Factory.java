/*
 * Dagger factory that builds a NewActivityBuyListModel in two steps. First the constructor
 * receives only the repository manager, then the Gson and Application fields are set through the
 * members injector's static methods. create() wraps the three providers, and
 * newNewActivityBuyListModel is the plain constructor call that get() uses.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewActivityBuyListModel_Factory implements Factory<NewActivityBuyListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewActivityBuyListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewActivityBuyListModel get() {
    // Construction has to come first, and the fields stay null until both inject calls below have
    // run. Each get() returns a new instance with fresh provider values.
    NewActivityBuyListModel instance =
        newNewActivityBuyListModel(repositoryManagerProvider.get());
    NewActivityBuyListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewActivityBuyListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewActivityBuyListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewActivityBuyListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A static construction hook that only passes the repository manager; injecting the two fields
   * is left to the caller.
   */
  public static NewActivityBuyListModel newNewActivityBuyListModel(
      IRepositoryManager repositoryManager) {
    return new NewActivityBuyListModel(repositoryManager);
  }
}
