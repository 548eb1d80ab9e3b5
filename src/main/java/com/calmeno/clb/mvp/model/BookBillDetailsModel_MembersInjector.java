/*
 * Sets the injected Gson and Application fields on a BookBillDetailsModel that is already built.
 * injectMembers takes the values from its providers; the static helpers take them as arguments,
 * and the factory uses those helpers after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookBillDetailsModel_MembersInjector
    implements MembersInjector<BookBillDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BookBillDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BookBillDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BookBillDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BookBillDetailsModel instance) {
    // Provider values are read again on every call, Gson first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BookBillDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BookBillDetailsModel instance, Application mApplication) {
    // A plain field write with no null check, so passing null clears the field.
    instance.mApplication = mApplication;
  }
}
