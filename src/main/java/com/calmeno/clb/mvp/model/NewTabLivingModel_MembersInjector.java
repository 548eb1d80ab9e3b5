/*
 * Assigns Gson and Application to an already constructed NewTabLivingModel. injectMembers pulls
 * one value from each stored provider and passes it to the matching static setter. The model's
 * factory calls those same setters directly after building the object, so both paths end in the
 * same state.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabLivingModel_MembersInjector implements MembersInjector<NewTabLivingModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabLivingModel_MembersInjector(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NewTabLivingModel> create(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NewTabLivingModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(NewTabLivingModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain assignment to the package-private field, with no check, so null is stored if passed.
     */
    public static void injectMGson(NewTabLivingModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NewTabLivingModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
