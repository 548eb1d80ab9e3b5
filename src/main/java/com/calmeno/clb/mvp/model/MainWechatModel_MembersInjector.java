/*
 * Field injector for MainWechatModel: injectMembers() pulls a Gson and an Application from its
 * providers and passes them to the static setters, which assign the model's package-private
 * fields. The factory uses the same static setters right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainWechatModel_MembersInjector implements MembersInjector<MainWechatModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainWechatModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainWechatModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MainWechatModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MainWechatModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without a null check, so a null Gson passed in is stored as is.
   */
  public static void injectMGson(MainWechatModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainWechatModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
