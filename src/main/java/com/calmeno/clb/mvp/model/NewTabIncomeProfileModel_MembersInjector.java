/*
 * Writes the Gson and Application fields into an existing NewTabIncomeProfileModel. injectMembers
 * reads one value from each provider and forwards it to the matching static setter. Those static
 * setters are the same ones the model's factory calls right after construction, so either route
 * leaves the object in the same state.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabIncomeProfileModel_MembersInjector implements
        MembersInjector<NewTabIncomeProfileModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabIncomeProfileModel_MembersInjector(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NewTabIncomeProfileModel> create(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NewTabIncomeProfileModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(NewTabIncomeProfileModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct assignment to the package-private field; no null check is made, so whatever is passed
     * is stored.
     */
    public static void injectMGson(NewTabIncomeProfileModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NewTabIncomeProfileModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
