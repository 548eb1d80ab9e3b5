/*
 * Supplies the Gson and Application fields of an already-built NewTabSysConfigEditModel.
 * injectMembers() takes one value from each provider and passes it to the static setters, which
 * are also what NewTabSysConfigEditModel_Factory calls after construction. Each setter assigns its
 * argument as given, even null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSysConfigEditModel_MembersInjector
    implements MembersInjector<NewTabSysConfigEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabSysConfigEditModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabSysConfigEditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabSysConfigEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabSysConfigEditModel instance) {
    // The providers are called afresh on each injection; this class holds no values of its own.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabSysConfigEditModel instance, Gson mGson) {
    // Plain field write, which relies on the field being reachable from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabSysConfigEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
