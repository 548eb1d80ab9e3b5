/*
 * Injects Gson and Application into an existing MemberCiCardTemplateModel. injectMembers() reads
 * each stored provider once and forwards the values to the static setters.
 * MemberCiCardTemplateModel_Factory calls the same setters right after construction instead of
 * going through injectMembers(). Values are assigned exactly as the providers return them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCiCardTemplateModel_MembersInjector implements MembersInjector<MemberCiCardTemplateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemberCiCardTemplateModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MemberCiCardTemplateModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MemberCiCardTemplateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MemberCiCardTemplateModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Injects the {@link MemberCiCardTemplateModel#mGson} field
   */
  public static void injectMGson(MemberCiCardTemplateModel instance, Gson mGson) {
    // Assigns the package-private field directly, so this class depends on sharing
    // com.calmeno.clb.mvp.model with the model; no null check is made.
    instance.mGson = mGson;
  }

  /**
   * Injects the {@link MemberCiCardTemplateModel#mApplication} field
   */
  public static void injectMApplication(MemberCiCardTemplateModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
