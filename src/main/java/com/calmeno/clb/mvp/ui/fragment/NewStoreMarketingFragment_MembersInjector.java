/*
 * Injects NewStoreMarketingFragment: injectMembers takes one presenter from the provider and
 * passes it with the fragment to BaseFragment_MembersInjector.injectMPresenter. create is a static
 * factory that wraps the provider in a new injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreMarketingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class NewStoreMarketingFragment_MembersInjector implements MembersInjector<NewStoreMarketingFragment> {
	private final Provider<NewStoreMarketingPresenter> mPresenterProvider;

	public NewStoreMarketingFragment_MembersInjector(
			Provider<NewStoreMarketingPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<NewStoreMarketingFragment> create(
			Provider<NewStoreMarketingPresenter> mPresenterProvider) {
		return new NewStoreMarketingFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(NewStoreMarketingFragment instance) {
		// The provider is asked for a presenter each time a fragment is injected.
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}
