/*
 * Fills the Gson and Application fields of an existing NewTabSalesFosterDetailModel from two held
 * Providers. The factory calls the static helpers directly after construction, while injectMembers
 * wires a model that was built elsewhere. Each helper is a plain field assignment.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSalesFosterDetailModel_MembersInjector implements MembersInjector<NewTabSalesFosterDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabSalesFosterDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NewTabSalesFosterDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewTabSalesFosterDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(NewTabSalesFosterDetailModel instance) {
        // Pulls a fresh value from each provider on every call. The field order matches the
        // factory, with Gson first and Application second.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(NewTabSalesFosterDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NewTabSalesFosterDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
