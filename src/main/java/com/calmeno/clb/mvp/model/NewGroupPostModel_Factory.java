/*
 * Supplies NewGroupPostModel objects. get builds the model from the repository manager provider,
 * then fills its Gson and Application fields through NewGroupPostModel_MembersInjector, drawing a
 * value from each provider on every call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGroupPostModel_Factory implements Factory<NewGroupPostModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewGroupPostModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewGroupPostModel get() {
    // The model is constructed before injection because the two setters write to fields on this
    // instance.
    NewGroupPostModel instance = new NewGroupPostModel(repositoryManagerProvider.get());
    NewGroupPostModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewGroupPostModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewGroupPostModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewGroupPostModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so the Gson and Application fields remain unset on the returned
   * model.
   */
  public static NewGroupPostModel newNewGroupPostModel(
      IRepositoryManager repositoryManager) {
    return new NewGroupPostModel(repositoryManager);
  }
}
