/*
 * Sets the mGson and mApplication fields on an existing NewPrintFosterConsumePvwModel.
 * injectMembers reads both providers and sets Gson before Application. The static methods set a
 * single field from a supplied value, and the factory calls them after it builds a model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintFosterConsumePvwModel_MembersInjector
        implements MembersInjector<NewPrintFosterConsumePvwModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public NewPrintFosterConsumePvwModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NewPrintFosterConsumePvwModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewPrintFosterConsumePvwModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(NewPrintFosterConsumePvwModel instance) {
        // The providers are read on every call, so a second injection can replace the model's
        // references with different objects.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(
            NewPrintFosterConsumePvwModel instance, Gson mGson) {
        // This directly writes a field that is neither private nor accessed through a setter, so
        // this class and the model must share a package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            NewPrintFosterConsumePvwModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
