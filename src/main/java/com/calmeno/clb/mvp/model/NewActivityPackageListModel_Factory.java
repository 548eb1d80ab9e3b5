/*
 * Builds NewActivityPackageListModel instances for dependency injection. The repository manager
 * goes to the constructor, and then Gson and Application are set on the new instance's fields
 * through the members injector. Each get call creates a new model and asks each provider for one
 * value. The static create and newNewActivityPackageListModel methods are plain wrappers around
 * the factory and model constructors.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewActivityPackageListModel_Factory implements Factory<NewActivityPackageListModel> {
  /**
   * Providers are stored and only called inside get, so nothing is resolved when the factory
   * itself is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public NewActivityPackageListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewActivityPackageListModel get() {
      // The constructor must run first because the fields can only be set on an existing instance;
      // Gson then Application follows the same order as injectMembers.
      NewActivityPackageListModel instance = newNewActivityPackageListModel(repositoryManagerProvider.get());
      NewActivityPackageListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
      NewActivityPackageListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
      return instance;
  }

  public static NewActivityPackageListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new NewActivityPackageListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewActivityPackageListModel newNewActivityPackageListModel(IRepositoryManager repositoryManager) {
      return new NewActivityPackageListModel(repositoryManager);
  }
}
