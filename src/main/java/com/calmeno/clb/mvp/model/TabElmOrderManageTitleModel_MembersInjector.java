/*
 * Dagger members injector that fills the two @Inject fields of TabElmOrderManageTitleModel.
 * injectMembers resolves both providers and hands the values to the static setters, and the
 * model's factory calls the same setters directly with values it has already resolved.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabElmOrderManageTitleModel_MembersInjector implements MembersInjector<TabElmOrderManageTitleModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TabElmOrderManageTitleModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<TabElmOrderManageTitleModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new TabElmOrderManageTitleModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is set before Application; neither setter depends on the other, so the order has no
     * effect on the result.
     */
    @Override
    public void injectMembers(TabElmOrderManageTitleModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the field directly, which only compiles because mGson in the model is not private; a
     * null argument is stored as it is.
     */
    public static void injectMGson(
            TabElmOrderManageTitleModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            TabElmOrderManageTitleModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
