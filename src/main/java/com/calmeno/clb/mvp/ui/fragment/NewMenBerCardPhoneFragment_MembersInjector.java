/*
 * Gives a NewMenBerCardPhoneFragment its presenter. create stores a presenter provider, and
 * injectMembers takes a presenter from it on each call and passes it to the base fragment's
 * presenter injection.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenBerCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenBerCardPhoneFragment_MembersInjector implements MembersInjector<NewMenBerCardPhoneFragment> {
  private final Provider<NewMenBerCardPresenter> mPresenterProvider;

  public NewMenBerCardPhoneFragment_MembersInjector(Provider<NewMenBerCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenBerCardPhoneFragment> create(
      Provider<NewMenBerCardPresenter> mPresenterProvider) {
    return new NewMenBerCardPhoneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenBerCardPhoneFragment instance) {
    // Calls the provider each time; the provider's binding decides whether the same presenter is
    // reused.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
