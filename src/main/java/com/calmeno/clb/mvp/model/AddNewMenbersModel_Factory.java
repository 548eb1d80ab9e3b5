/*
 * Creates AddNewMenbersModel for Dagger. The model is constructed with a repository manager, and
 * the members injector then sets Gson and Application. The static helpers either wrap the
 * providers or build a model without its fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewMenbersModel_Factory implements Factory<AddNewMenbersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddNewMenbersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddNewMenbersModel get() {
    // Each get() builds a new model before injecting into it, since Gson and Application are
    // fields rather than constructor arguments.
    AddNewMenbersModel instance = new AddNewMenbersModel(repositoryManagerProvider.get());
    // getMemberCode parses with mGson, so this injection has to happen before that call is used.
    AddNewMenbersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddNewMenbersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddNewMenbersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddNewMenbersModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddNewMenbersModel newAddNewMenbersModel(IRepositoryManager repositoryManager) {
    // The returned model has a null mGson, so getMemberCode cannot parse responses until mGson is
    // injected.
    return new AddNewMenbersModel(repositoryManager);
  }
}
