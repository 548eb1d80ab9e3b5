/*
 * Injects Gson and Application into an ElemeOrderHistoryModel, either both together through
 * injectMembers with the stored providers or individually through the static setters shared with
 * the factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeOrderHistoryModel_MembersInjector implements MembersInjector<ElemeOrderHistoryModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ElemeOrderHistoryModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ElemeOrderHistoryModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ElemeOrderHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ElemeOrderHistoryModel instance) {
        // Each call obtains new values from both providers, so a second injection replaces what
        // the first set.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * The direct write relies on the field's package-private access and on this class being in the
     * same package.
     */
    public static void injectMGson(ElemeOrderHistoryModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ElemeOrderHistoryModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
