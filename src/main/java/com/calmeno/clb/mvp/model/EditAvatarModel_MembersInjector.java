/*
 * Assigns the field-injected dependencies of EditAvatarModel in one of two ways: through
 * injectMembers with the stored providers, or through the static inject methods that
 * EditAvatarModel_Factory calls directly. Direct field writes work only because the fields are
 * package-private and this class shares their package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAvatarModel_MembersInjector implements MembersInjector<EditAvatarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditAvatarModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditAvatarModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditAvatarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches new values from both providers and overwrites whatever the instance held,
   * Gson first.
   */
  @Override
  public void injectMembers(EditAvatarModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EditAvatarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditAvatarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
