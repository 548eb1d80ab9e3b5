/*
 * Builds NewFosterChangeSelectRoomModel for the dependency graph. The model is created with the
 * repository manager from its provider, then NewFosterChangeSelectRoomModel_MembersInjector's
 * static setters assign mGson and mApplication. Every get call returns a new instance and calls
 * all three providers again.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterChangeSelectRoomModel_Factory
    implements Factory<NewFosterChangeSelectRoomModel> {
  /**
   * Feeds the constructor; the Gson and Application providers feed fields after construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterChangeSelectRoomModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection follows construction, so the model's constructor cannot rely on either field.
   */
  @Override
  public NewFosterChangeSelectRoomModel get() {
    NewFosterChangeSelectRoomModel instance =
        new NewFosterChangeSelectRoomModel(repositoryManagerProvider.get());
    NewFosterChangeSelectRoomModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterChangeSelectRoomModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers; resolution waits until get is called.
   */
  public static NewFosterChangeSelectRoomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterChangeSelectRoomModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only; mGson and mApplication remain null until something injects them.
   */
  public static NewFosterChangeSelectRoomModel newNewFosterChangeSelectRoomModel(
      IRepositoryManager repositoryManager) {
    return new NewFosterChangeSelectRoomModel(repositoryManager);
  }
}
