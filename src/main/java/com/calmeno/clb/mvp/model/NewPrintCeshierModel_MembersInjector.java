/*
 * Fills the mGson and mApplication fields of an already constructed NewPrintCeshierModel from two
 * providers. injectMembers sets both fields, Gson first and then Application. The static inject
 * methods set a single field from a value the caller already holds, without going through a
 * provider.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintCeshierModel_MembersInjector implements MembersInjector<NewPrintCeshierModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public NewPrintCeshierModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NewPrintCeshierModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewPrintCeshierModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(NewPrintCeshierModel instance) {
        // Each call asks the providers again, so whether the same Gson and Application come back
        // each time depends on how those providers are bound.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * This assigns the field directly, so the field must not be private and this class must stay
     * in the model package.
     */
    public static void injectMGson(NewPrintCeshierModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            NewPrintCeshierModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
