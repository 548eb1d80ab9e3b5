/*
 * Sets the Gson and Application fields of an ElemeOrderCancelModel, either together through
 * injectMembers using the stored providers or singly through the static setters used by the
 * factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeOrderCancelModel_MembersInjector implements MembersInjector<ElemeOrderCancelModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ElemeOrderCancelModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ElemeOrderCancelModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ElemeOrderCancelModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ElemeOrderCancelModel instance) {
        // Both providers are asked on every call, so a second injection overwrites the earlier
        // values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * The direct field write depends on mGson being package-visible and on this class sharing the
     * model's package.
     */
    public static void injectMGson(ElemeOrderCancelModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ElemeOrderCancelModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
