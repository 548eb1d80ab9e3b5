/*
 * Assigns a Gson and an Application from two providers to the fields of an existing
 * NewMenberWXOrderModel. The static setters are the path a factory uses right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewMenberWXOrderModel_MembersInjector implements MembersInjector<NewMenberWXOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenberWXOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMenberWXOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMenberWXOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMenberWXOrderModel instance) {
    // Both providers are asked on each call, Gson first and then Application, and the results
    // overwrite the current field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class and the model must stay in one
   * package.
   */
  public static void injectMGson(NewMenberWXOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMenberWXOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
