/*
 * Injects fields into a NewInventoryLowRemindModel that was built elsewhere. It keeps one provider
 * per injectable field, and injectMembers resolves both providers and writes the values in a fixed
 * order, Gson then Application. The static setters are public so that
 * NewInventoryLowRemindModel_Factory can apply them right after construction without creating an
 * injector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} strategy for {@link NewInventoryLowRemindModel}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewInventoryLowRemindModel_MembersInjector implements MembersInjector<NewInventoryLowRemindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInventoryLowRemindModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewInventoryLowRemindModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewInventoryLowRemindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewInventoryLowRemindModel instance) {
    // A new value is requested from each provider on every call. Fields previously nulled by
    // onDestroy are restored only if injectMembers runs again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Injects the {@code mGson} field of {@code instance}.
   */
  public static void injectMGson(NewInventoryLowRemindModel instance, Gson mGson) {
    // Passing null simply stores null, because no check is made here.
    instance.mGson = mGson;
  }

  /**
   * Injects the {@code mApplication} field of {@code instance}.
   */
  public static void injectMApplication(NewInventoryLowRemindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
