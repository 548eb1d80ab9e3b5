/*
 * Sets the mGson and mApplication fields on an existing NewPrintFosterConsumeModel from two
 * providers. injectMembers sets both, Gson first. The static methods each set one field from a
 * supplied value, and the factory calls them right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintFosterConsumeModel_MembersInjector
        implements MembersInjector<NewPrintFosterConsumeModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public NewPrintFosterConsumeModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NewPrintFosterConsumeModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewPrintFosterConsumeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(NewPrintFosterConsumeModel instance) {
        // Both providers are read on every call, so reinjecting a model replaces its references
        // with whatever the providers return at that moment.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(
            NewPrintFosterConsumeModel instance, Gson mGson) {
        // This writes the field directly, which works only while the injector stays in the same
        // package as the model.
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            NewPrintFosterConsumeModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
