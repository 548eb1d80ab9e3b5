/*
 * Fills the two injected fields of an existing ChshierTabMealActiveModel. It does this either
 * through injectMembers, using values pulled from its providers, or through the static helpers
 * that ChshierTabMealActiveModel_Factory calls with values it already holds.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChshierTabMealActiveModel_MembersInjector
        implements MembersInjector<ChshierTabMealActiveModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChshierTabMealActiveModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                     Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ChshierTabMealActiveModel> create(Provider<Gson> mGsonProvider,
                                                                    Provider<Application> mApplicationProvider) {
        return new ChshierTabMealActiveModel_MembersInjector(
                mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ChshierTabMealActiveModel instance) {
        // Gson is set before Application; neither write depends on the other, and each call pulls
        // a new value from its provider.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the field directly, which works only because mGson is package-private and this class
     * shares the model's package.
     */
    public static void injectMGson(ChshierTabMealActiveModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ChshierTabMealActiveModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
