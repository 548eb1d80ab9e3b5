/*
 * Injects Gson and Application into an already built NewTabSalesLivingDetailModel by reading each
 * Provider and writing the field directly. The static helpers are shared with the factory, and
 * injectMembers calls both of them for instances created outside it.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSalesLivingDetailModel_MembersInjector implements MembersInjector<NewTabSalesLivingDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabSalesLivingDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NewTabSalesLivingDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewTabSalesLivingDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(NewTabSalesLivingDetailModel instance) {
        // A new get() on each provider per call, so reuse across models depends on provider
        // scoping. Gson is set before Application.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(NewTabSalesLivingDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NewTabSalesLivingDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
