/*
 * Sets the two injectable fields of a NewTabSalesDetailModel, a Gson and an Application, by taking
 * one value from each held Provider and assigning it straight to the field. injectMembers performs
 * both assignments, and the static helpers let other code set a single field without holding an
 * injector instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSalesDetailModel_MembersInjector implements MembersInjector<NewTabSalesDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabSalesDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NewTabSalesDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewTabSalesDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(NewTabSalesDetailModel instance) {
        // Each call asks the providers again, so whether models share a Gson or Application
        // depends on how those providers are scoped. Gson is always assigned before Application.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(NewTabSalesDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NewTabSalesDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
