/*
 * Fills the two injected fields of an already constructed UserDataMemberOpenCardModel, either for
 * a whole instance through injectMembers or one field at a time through the static setters the
 * factory calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDataMemberOpenCardModel_MembersInjector
    implements MembersInjector<UserDataMemberOpenCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserDataMemberOpenCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserDataMemberOpenCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserDataMemberOpenCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserDataMemberOpenCardModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class must stay in the model's
   * package.
   */
  public static void injectMGson(UserDataMemberOpenCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UserDataMemberOpenCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
