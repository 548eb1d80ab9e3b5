/*
 * Fills the injectable fields of a MapSiteSelectModel that already exists. injectMembers reads one
 * value from each stored provider and passes it to the matching static setter.
 * MapSiteSelectModel_Factory calls those same setters directly after it builds a model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapSiteSelectModel_MembersInjector implements MembersInjector<MapSiteSelectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapSiteSelectModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapSiteSelectModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapSiteSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MapSiteSelectModel instance) {
    // Gson is set before Application. Every call asks the providers again, so repeated injection
    // gets whatever those bindings return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight to the package-private field, which is why this setter has to live in the
   * model's package.
   */
  public static void injectMGson(MapSiteSelectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapSiteSelectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
