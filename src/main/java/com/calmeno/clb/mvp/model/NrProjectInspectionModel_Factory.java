/*
 * Dagger factory that builds NrProjectInspectionModel in two steps. It calls the constructor with
 * the repository manager, then sets mGson and mApplication through the MembersInjector setters.
 * The providers are asked again on each get, so each call returns a new model with its fields
 * already filled.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NrProjectInspectionModel_Factory implements Factory<NrProjectInspectionModel> {

	/**
	 * Feeds the constructor. The Gson and Application providers feed the fields set after it.
	 */
	private final Provider<IRepositoryManager> repositoryManagerProvider;
	private final Provider<Gson> mGsonProvider;
	private final Provider<Application> mApplicationProvider;

	public NrProjectInspectionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                            Provider<Gson> mGsonProvider,
                                            Provider<Application> mApplicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	/**
	 * The constructor must run before the setters. Both fields are set before the model is
	 * returned.
	 */
	@Override
	public NrProjectInspectionModel get() {
		NrProjectInspectionModel nrProjectInspectionModel =
				new NrProjectInspectionModel(repositoryManagerProvider.get());
		NrProjectInspectionModel_MembersInjector.injectMGson(nrProjectInspectionModel, mGsonProvider.get());
		NrProjectInspectionModel_MembersInjector.injectMApplication(
                nrProjectInspectionModel, mApplicationProvider.get());
		return nrProjectInspectionModel;
	}

	/**
	 * Static entry point that only stores the providers. No provider is asked for a value until
	 * get is called.
	 */
	public static NrProjectInspectionModel_Factory create(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		return new NrProjectInspectionModel_Factory(
				repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	/**
	 * Builds the model without field injection, leaving mGson and mApplication null until they are
	 * set separately.
	 */
	public static NrProjectInspectionModel newNrProjectInspectionModel(IRepositoryManager repositoryManager) {
		return new NrProjectInspectionModel(repositoryManager);
	}
}
