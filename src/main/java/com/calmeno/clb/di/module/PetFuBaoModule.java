/*
 * Dagger module that gives out the PetFuBaoContract.View passed to its constructor and exposes the
 * injected PetFuBaoModel as the contract Model, each under ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PetFuBaoContract;
import com.calmeno.clb.mvp.model.PetFuBaoModel;

import dagger.Provides;

@dagger.Module
public class PetFuBaoModule {
	private PetFuBaoContract.View view;

	/**
	 * 构建PetFuBaoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 * @param view
	 */
	public PetFuBaoModule(PetFuBaoContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	PetFuBaoContract.View providePetFuBaoView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	PetFuBaoContract.Model providePetFuBaoModel(PetFuBaoModel model) {
		// Returned unchanged, only widened to the interface.
		return model;
	}
}
