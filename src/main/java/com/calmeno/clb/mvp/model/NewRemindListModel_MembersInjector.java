/*
 * Dagger members injector that assigns the Gson and Application fields of a NewRemindListModel.
 * NewRemindListModel_Factory uses the public static setters after construction; injectMembers does
 * the same from the providers held by this injector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked","rawtypes"})
public final class NewRemindListModel_MembersInjector implements MembersInjector<NewRemindListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRemindListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewRemindListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewRemindListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewRemindListModel instance) {
    // Each call reads both providers again and overwrites existing field values, Gson before
    // Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewRemindListModel instance, Gson mGson) {
    // Direct field write; the argument is stored unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewRemindListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
