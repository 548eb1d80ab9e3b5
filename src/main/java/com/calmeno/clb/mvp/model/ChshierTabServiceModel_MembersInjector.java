/*
 * Writes the Gson and Application fields of a ChshierTabServiceModel. It does this through
 * injectMembers, using its stored providers, or through the static helpers that
 * ChshierTabServiceModel_Factory calls with values it already has.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChshierTabServiceModel_MembersInjector
        implements MembersInjector<ChshierTabServiceModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChshierTabServiceModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                  Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ChshierTabServiceModel> create(Provider<Gson> mGsonProvider,
                                                                 Provider<Application> mApplicationProvider) {
        return new ChshierTabServiceModel_MembersInjector(
                mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ChshierTabServiceModel instance) {
        // Each call asks both providers again, so whether models share instances depends on how
        // those providers are bound.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct field assignment relies on mGson being package-private in the same package as this
     * class.
     */
    public static void injectMGson(ChshierTabServiceModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ChshierTabServiceModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
