/*
 * Fills the two field-injected members of BookkeepingBookActivityModel. It does this either from
 * its stored providers through injectMembers, or directly through the static setters that the
 * factory calls. Each setter overwrites its field with whatever value it is given, including null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookkeepingBookActivityModel_MembersInjector implements MembersInjector<BookkeepingBookActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BookkeepingBookActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BookkeepingBookActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BookkeepingBookActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BookkeepingBookActivityModel instance) {
    // Gson is injected before Application. Neither depends on the other, so the order only fixes
    // which provider is asked first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write. It compiles only because the model's field is package-private and this
   * class is in the same package.
   */
  public static void injectMGson(BookkeepingBookActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BookkeepingBookActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
