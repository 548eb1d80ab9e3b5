/*
 * Sets the Gson and Application fields on a MemberCiCardRonsumeModel after it is built.
 * injectMembers() takes one value from each provider and passes it to the static setters.
 * MemberCiCardRonsumeModel_Factory skips injectMembers() and calls those setters itself.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCiCardRonsumeModel_MembersInjector implements MembersInjector<MemberCiCardRonsumeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemberCiCardRonsumeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MemberCiCardRonsumeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MemberCiCardRonsumeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MemberCiCardRonsumeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Injects the {@link MemberCiCardRonsumeModel#mGson} field
   */
  public static void injectMGson(MemberCiCardRonsumeModel instance, Gson mGson) {
    // Direct write to a package-visible field, so the model and this class must stay in
    // com.calmeno.clb.mvp.model; null is stored without complaint.
    instance.mGson = mGson;
  }

  /**
   * Injects the {@link MemberCiCardRonsumeModel#mApplication} field
   */
  public static void injectMApplication(MemberCiCardRonsumeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
