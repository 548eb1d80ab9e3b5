/*
 * Assigns SalesReportModel's field-injected Gson and Application. injectMembers reads both
 * providers and writes the fields, and the static setters let SalesReportModel_Factory assign
 * values directly without building an injector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesReportModel_MembersInjector implements MembersInjector<SalesReportModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public SalesReportModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SalesReportModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SalesReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Reads one value from each provider per call and writes them into the given instance in
     * order: Gson, then Application.
     */
    @Override
    public void injectMembers(SalesReportModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the field directly, with no null check, so a null argument leaves the field null.
     */
    public static void injectMGson(SalesReportModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(SalesReportModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
