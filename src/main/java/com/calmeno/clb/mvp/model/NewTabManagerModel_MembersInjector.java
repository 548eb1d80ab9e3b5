/*
 * Sets Gson and Application on an already built NewTabManagerModel. injectMembers takes one value
 * from each stored provider and hands it to the matching static setter. The model's factory calls
 * those same setters directly after construction, so both ways leave identical field values.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabManagerModel_MembersInjector
        implements MembersInjector<NewTabManagerModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabManagerModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NewTabManagerModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NewTabManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(NewTabManagerModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the argument straight into the package-private field, with no check, so null is
     * stored if passed.
     */
    public static void injectMGson(NewTabManagerModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NewTabManagerModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
