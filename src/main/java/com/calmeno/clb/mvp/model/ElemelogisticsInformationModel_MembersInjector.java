/*
 * Fills mGson and mApplication on an ElemelogisticsInformationModel that has already been built.
 * injectMembers draws one value from each provider per call. The static setters are also used
 * directly by the model's factory right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemelogisticsInformationModel_MembersInjector
        implements MembersInjector<ElemelogisticsInformationModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ElemelogisticsInformationModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ElemelogisticsInformationModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ElemelogisticsInformationModel_MembersInjector(
                mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ElemelogisticsInformationModel instance) {
        // Gson is set before Application, though neither setter depends on the other.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ElemelogisticsInformationModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Writes the package-visible field directly; calling it again replaces the earlier value.
     */
    public static void injectMApplication(
            ElemelogisticsInformationModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
