/*
 * Fills the Gson and Application fields of an NewPhoneIncomeModel that is already built. The
 * static inject methods assign the fields directly, which works because the model declares them
 * package-private in this same package. injectMembers takes one value from each provider per call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneIncomeModel_MembersInjector implements MembersInjector<NewPhoneIncomeModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewPhoneIncomeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(NewPhoneIncomeModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static MembersInjector<NewPhoneIncomeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewPhoneIncomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Also called by NewPhoneIncomeModel_Factory.get right after construction, so a change here
     * affects both routes.
     */
    public static void injectMGson(NewPhoneIncomeModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NewPhoneIncomeModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
