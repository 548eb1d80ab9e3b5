/*
 * Assigns Gson and Application to an existing NewTabSalesMallsDetailModel, taking one value from
 * each stored Provider. The factory uses the static helpers right after construction, and
 * injectMembers covers models constructed some other way.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSalesMallsDetailModel_MembersInjector implements MembersInjector<NewTabSalesMallsDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabSalesMallsDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NewTabSalesMallsDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewTabSalesMallsDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(NewTabSalesMallsDetailModel instance) {
        // Each call fetches new values from both providers. Gson is injected first, then
        // Application, as in the factory.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(NewTabSalesMallsDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NewTabSalesMallsDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
