/*
 * Fills the two @Inject fields of an NrProjectInspectionModel that already exists. injectMembers
 * takes a current value from each provider and hands it to a static setter. The setters write the
 * package-private fields directly, so this class has to stay in the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NrProjectInspectionModel_MembersInjector implements MembersInjector<NrProjectInspectionModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NrProjectInspectionModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NrProjectInspectionModel> create(Provider<Gson> mGsonProvider,
                                                                   Provider<Application> mApplicationProvider) {
        return new NrProjectInspectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Sets Gson first and Application second, with a fresh provider value for each.
     */
    @Override
    public void injectMembers(NrProjectInspectionModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * The factory's get calls this setter too, so both construction paths fill the field the same
     * way.
     */
    public static void injectMGson(NrProjectInspectionModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NrProjectInspectionModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
