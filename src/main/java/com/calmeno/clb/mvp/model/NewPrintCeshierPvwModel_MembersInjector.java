/*
 * Sets the mGson and mApplication fields on an existing NewPrintCeshierPvwModel. injectMembers
 * reads both providers and sets Gson before Application. The static methods set one field from a
 * given value, and the factory calls them after it builds a model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintCeshierPvwModel_MembersInjector
        implements MembersInjector<NewPrintCeshierPvwModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public NewPrintCeshierPvwModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NewPrintCeshierPvwModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewPrintCeshierPvwModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(NewPrintCeshierPvwModel instance) {
        // The providers are read again on every call, so injecting the same model twice can
        // replace its references with different objects.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(
            NewPrintCeshierPvwModel instance, Gson mGson) {
        // This is a direct write to a package-private field, so the method only compiles while the
        // injector and the model share a package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            NewPrintCeshierPvwModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
