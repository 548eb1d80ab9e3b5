/*
 * Lets Dagger give a NewMenberPetDetailFragment its presenter. create wraps the provider, and
 * injectMembers takes one presenter from it and passes it to the BaseFragment injector. That
 * injector sets the mPresenter the fragment uses for its list and delete requests.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenberPetDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberPetDetailFragment_MembersInjector implements MembersInjector<NewMenberPetDetailFragment> {
  private final Provider<NewMenberPetDetailPresenter> mPresenterProvider;

  public NewMenberPetDetailFragment_MembersInjector(
      Provider<NewMenberPetDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenberPetDetailFragment> create(
      Provider<NewMenberPetDetailPresenter> mPresenterProvider) {
    return new NewMenberPetDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenberPetDetailFragment instance) {
    // get() runs on each injection, so a second call asks the provider again rather than reusing
    // the earlier presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
