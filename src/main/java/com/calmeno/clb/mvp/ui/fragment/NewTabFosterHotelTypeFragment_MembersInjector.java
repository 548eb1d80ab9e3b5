/*
 * Injects the presenter into NewTabFosterHotelTypeFragment by taking one instance from the
 * provider and handing it to the base fragment's injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabFosterHotelTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTabFosterHotelTypeFragment_MembersInjector implements MembersInjector<NewTabFosterHotelTypeFragment> {
  private final Provider<NewTabFosterHotelTypePresenter> mPresenterProvider;

  public NewTabFosterHotelTypeFragment_MembersInjector(
      Provider<NewTabFosterHotelTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabFosterHotelTypeFragment> create(
      Provider<NewTabFosterHotelTypePresenter> mPresenterProvider) {
    return new NewTabFosterHotelTypeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabFosterHotelTypeFragment instance) {
    // get() is called once per injection, so each fragment receives whatever instance the provider
    // yields at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
