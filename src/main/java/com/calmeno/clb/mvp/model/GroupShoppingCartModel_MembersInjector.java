/*
 * Writes the Gson and Application fields of an existing GroupShoppingCartModel. injectMembers
 * takes one value from each provider and passes it to the two static setters.
 * GroupShoppingCartModel_Factory also calls those setters directly. The setters write
 * package-private fields, so this class shares the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupShoppingCartModel_MembersInjector implements MembersInjector<GroupShoppingCartModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupShoppingCartModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupShoppingCartModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupShoppingCartModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupShoppingCartModel instance) {
    // Gson is set before Application; a null from a provider is stored as is, which would later
    // break getAddress parsing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GroupShoppingCartModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupShoppingCartModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
