/*
 * Assigns Gson and Application into an existing BookKeepingBookProjectManageModel. injectMembers
 * takes the values from stored providers; the static helpers take explicit values, and the factory
 * calls those helpers right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookKeepingBookProjectManageModel_MembersInjector
    implements MembersInjector<BookKeepingBookProjectManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BookKeepingBookProjectManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BookKeepingBookProjectManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BookKeepingBookProjectManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BookKeepingBookProjectManageModel instance) {
    // Each call takes new values from both providers, so calling it again re-injects the same
    // model.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BookKeepingBookProjectManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      BookKeepingBookProjectManageModel instance, Application mApplication) {
    // Writes straight to the field from this package, so the model must not declare its injected
    // fields private.
    instance.mApplication = mApplication;
  }
}
