/*
 * Writes the Gson and Application fields of a ChshierTabProductModel. It does this through
 * injectMembers, using its stored providers, or through the static helpers that
 * ChshierTabProductModel_Factory calls with values it already has.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChshierTabProductModel_MembersInjector
        implements MembersInjector<ChshierTabProductModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChshierTabProductModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                  Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ChshierTabProductModel> create(Provider<Gson> mGsonProvider,
                                                                 Provider<Application> mApplicationProvider) {
        return new ChshierTabProductModel_MembersInjector(
                mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ChshierTabProductModel instance) {
        // Each call asks both providers again, so whether models share instances depends on how
        // those providers are bound.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct field assignment relies on mGson being package-private in the same package as this
     * class.
     */
    public static void injectMGson(ChshierTabProductModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Like injectMGson, this writes the package-private field with no null check.
     */
    public static void injectMApplication(ChshierTabProductModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
