/*
 * Populates the Gson and Application fields of a NewTabSalesProductDetailModel from two stored
 * Providers. The static helpers perform the direct assignments used by the factory, and
 * injectMembers applies both to instances built elsewhere.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSalesProductDetailModel_MembersInjector implements MembersInjector<NewTabSalesProductDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabSalesProductDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NewTabSalesProductDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewTabSalesProductDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(NewTabSalesProductDetailModel instance) {
        // Queries each provider anew per call, so sharing depends on provider scope. Gson is set
        // before Application.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(NewTabSalesProductDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NewTabSalesProductDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
