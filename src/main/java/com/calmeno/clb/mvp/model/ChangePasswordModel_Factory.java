/*
 * Builds ChangePasswordModel for Dagger from three providers: a repository manager, Gson and
 * Application. get reads each provider in constructor order and returns a new model every time.
 * create is the static way to wrap the providers into a factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordModel_Factory
    implements Factory<ChangePasswordModel>
{
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangePasswordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Because a fresh model is built on each call, any single shared instance has to come from the
     * component's scope.
     */
    @Override
    public ChangePasswordModel get()
    {
        return new ChangePasswordModel(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get());
    }

    public static ChangePasswordModel_Factory create(
        Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider)
    {
        return new ChangePasswordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
