/*
 * Sets the two @Inject fields of an existing NewRecycleMemberModel. injectMembers reads one value
 * from each provider and passes it to the static setters, which the factory also calls right after
 * construction. The setters write the model's package-private fields directly, so this class has
 * to live in the same package as the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecycleMemberModel_MembersInjector implements MembersInjector<NewRecycleMemberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRecycleMemberModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewRecycleMemberModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewRecycleMemberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewRecycleMemberModel instance) {
    // Gson is assigned before Application; neither setter depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewRecycleMemberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewRecycleMemberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
