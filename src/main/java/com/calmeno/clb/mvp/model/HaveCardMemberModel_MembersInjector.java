/*
 * Writes the Gson and Application fields of an existing HaveCardMemberModel. injectMembers fetches
 * one value per provider and forwards it to the static setters. HaveCardMemberModel_Factory also
 * calls those setters directly. The setters reach package-private fields, so the class has to sit
 * in the model's package.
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
public final class HaveCardMemberModel_MembersInjector implements MembersInjector<HaveCardMemberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HaveCardMemberModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HaveCardMemberModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HaveCardMemberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HaveCardMemberModel instance) {
    // Gson is set first, then Application. Neither setter checks its argument, so a null from a
    // provider is stored unchanged.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HaveCardMemberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HaveCardMemberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
