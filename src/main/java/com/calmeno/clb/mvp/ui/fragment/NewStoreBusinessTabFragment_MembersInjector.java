/*
 * Injects NewStoreBusinessTabFragment: injectMembers takes one presenter from the provider and
 * passes it with the fragment to BaseFragment_MembersInjector.injectMPresenter. create is a static
 * factory that wraps the given provider in a new injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreBusinessTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class NewStoreBusinessTabFragment_MembersInjector implements MembersInjector<NewStoreBusinessTabFragment> {
	private final Provider<NewStoreBusinessTabPresenter> mPresenterProvider;

	public NewStoreBusinessTabFragment_MembersInjector(
			Provider<NewStoreBusinessTabPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<NewStoreBusinessTabFragment> create(
			Provider<NewStoreBusinessTabPresenter> mPresenterProvider) {
		return new NewStoreBusinessTabFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(NewStoreBusinessTabFragment instance) {
		// The presenter is taken from the provider at the moment of injection, not when the
		// injector is built.
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}
