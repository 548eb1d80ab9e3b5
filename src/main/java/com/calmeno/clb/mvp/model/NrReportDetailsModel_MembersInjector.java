/*
 * Fills the two @Inject fields of an NrReportDetailsModel that already exists. injectMembers takes
 * a current value from each provider and passes it to a static setter. The setters write the
 * package-private fields directly, so this class has to stay in the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NrReportDetailsModel_MembersInjector implements MembersInjector<NrReportDetailsModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NrReportDetailsModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NrReportDetailsModel> create(Provider<Gson> mGsonProvider,
                                                               Provider<Application> mApplicationProvider) {
        return new NrReportDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Sets Gson first and Application second. Each provider is asked once per call.
     */
    @Override
    public void injectMembers(NrReportDetailsModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * NrReportDetailsModel_Factory.get calls this setter as well, so both construction paths
     * assign the field the same way.
     */
    public static void injectMGson(NrReportDetailsModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NrReportDetailsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
