/*
 * Sets the mGson and mApplication fields on an existing NewPrintFosterDepositModel from two
 * providers. injectMembers sets both, Gson first. The static methods each set one field from a
 * given value, and the factory calls them straight after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintFosterDepositModel_MembersInjector
        implements MembersInjector<NewPrintFosterDepositModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public NewPrintFosterDepositModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NewPrintFosterDepositModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewPrintFosterDepositModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(NewPrintFosterDepositModel instance) {
        // Both providers are asked again on each call, so injecting the same model twice may
        // replace its references.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(
            NewPrintFosterDepositModel instance, Gson mGson) {
        // This is a direct field write, which works only because the injector sits in the model's
        // package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            NewPrintFosterDepositModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
