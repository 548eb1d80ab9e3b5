/*
 * Dagger factory for NewMemberBirthdayModel. get makes the model from a repository manager
 * supplied by its provider, then sets Gson and Application through
 * NewMemberBirthdayModel_MembersInjector's static setters. The three providers are consulted on
 * every get, and no instance is kept here.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMemberBirthdayModel_Factory implements Factory<NewMemberBirthdayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberBirthdayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMemberBirthdayModel get() {
    // Construction comes first and the two setters follow, so both fields are null for the whole
    // constructor.
    NewMemberBirthdayModel instance = newNewMemberBirthdayModel(repositoryManagerProvider.get());
    NewMemberBirthdayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMemberBirthdayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMemberBirthdayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberBirthdayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction with no field injection; a model built only this way has null mGson and
   * mApplication.
   */
  public static NewMemberBirthdayModel newNewMemberBirthdayModel(
      IRepositoryManager repositoryManager) {
    return new NewMemberBirthdayModel(repositoryManager);
  }
}
