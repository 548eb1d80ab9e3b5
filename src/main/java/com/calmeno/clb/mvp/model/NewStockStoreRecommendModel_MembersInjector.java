/*
 * Injects Gson and Application into a NewStockStoreRecommendModel that has already been
 * constructed. injectMembers gets one value from each provider and calls the static setters, which
 * assign the package-visible fields directly. The recommend model's factory calls the same
 * setters, so both routes fill the fields identically.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStockStoreRecommendModel_MembersInjector
        implements MembersInjector<NewStockStoreRecommendModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public NewStockStoreRecommendModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NewStockStoreRecommendModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewStockStoreRecommendModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(NewStockStoreRecommendModel instance) {
        // Values are read on every call, so the providers' own scoping decides whether repeated
        // injections share the same Gson or Application.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(NewStockStoreRecommendModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            NewStockStoreRecommendModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
