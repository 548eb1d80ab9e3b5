/*
 * Dagger module that hands the View given to its constructor to anyone needing
 * PetFuBao1Contract.View, and exposes the injected PetFuBao1Model as the contract Model, both
 * ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PetFuBao1Contract;
import com.calmeno.clb.mvp.model.PetFuBao1Model;

import dagger.Provides;

@dagger.Module
public class PetFuBao1Module {
	/**
	 * Must be non-null, or the view factory's null check throws.
	 */
	private PetFuBao1Contract.View view;

	/**
	 * 构建PetFuBao1Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 * @param view
	 */
	public PetFuBao1Module(PetFuBao1Contract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
    PetFuBao1Contract.View providePetFuBao1View() {
		return this.view;
	}

	@ActivityScope
	@Provides
    PetFuBao1Contract.Model providePetFuBao1Model(PetFuBao1Model model) {
		return model;
	}
}
