/*
 * Fills the two @Inject fields of ElemeLogisticsDistributionModel, either on an existing instance
 * through injectMembers or one field at a time through the static setters that the model's factory
 * also calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeLogisticsDistributionModel_MembersInjector implements MembersInjector<ElemeLogisticsDistributionModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ElemeLogisticsDistributionModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ElemeLogisticsDistributionModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ElemeLogisticsDistributionModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ElemeLogisticsDistributionModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * The field is written directly, which works only because it is package-private and this class
     * is in the same package; a private field would stop this setter from compiling.
     */
    public static void injectMGson(ElemeLogisticsDistributionModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ElemeLogisticsDistributionModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
