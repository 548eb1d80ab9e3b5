/*
 * Fills the Gson and Application fields of a NewTabInStorageRecordModel that already exists.
 * injectMembers takes one value from each stored provider and hands it to the matching static
 * setter, Gson before Application. The model's factory calls the same static setters directly
 * after construction, so both paths write the same two package-visible fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabInStorageRecordModel_MembersInjector implements
        MembersInjector<NewTabInStorageRecordModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabInStorageRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NewTabInStorageRecordModel> create(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NewTabInStorageRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(NewTabInStorageRecordModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the package-private field straight from the argument, with no check, so a null
     * argument is stored as given.
     */
    public static void injectMGson(NewTabInStorageRecordModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NewTabInStorageRecordModel instance,
            Application mApplication) {
        instance.mApplication = mApplication;
    }
}
