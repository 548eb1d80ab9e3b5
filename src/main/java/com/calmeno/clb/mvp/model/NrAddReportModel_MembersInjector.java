/*
 * Fills the two @Inject fields of an NrAddReportModel that already exists. injectMembers takes a
 * value from each provider, and the static setters write the package-private fields directly,
 * which works only because this class is in the same package as the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NrAddReportModel_MembersInjector implements MembersInjector<NrAddReportModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NrAddReportModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NrAddReportModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NrAddReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Sets Gson first and Application second, taking the current value of each provider.
     */
    @Override
    public void injectMembers(NrAddReportModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Also called from NrAddReportModel_Factory.get, so both construction paths assign the field
     * the same way.
     */
    public static void injectMGson(NrAddReportModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NrAddReportModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
