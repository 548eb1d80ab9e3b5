/*
 * Fills the Gson and Application fields of an existing NewTabManageResetModel. injectMembers
 * fetches one value per provider and passes each to its static setter, Gson first. The factory for
 * this model calls the same setters directly after construction, so both routes write the same
 * package-visible fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabManageResetModel_MembersInjector
        implements MembersInjector<NewTabManageResetModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabManageResetModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NewTabManageResetModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NewTabManageResetModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(NewTabManageResetModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Stores the argument in the package-private field as is; a null value is accepted without a
     * check.
     */
    public static void injectMGson(NewTabManageResetModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NewTabManageResetModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
