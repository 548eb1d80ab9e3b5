/*
 * Supplies the presenter to NewTabStatMenberCiCardOpenFragment. injectMembers takes a presenter
 * from the stored provider and passes it to BaseFragment_MembersInjector.injectMPresenter, so the
 * fragment's mPresenter is set. The static create method builds the injector from that provider.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStatMenberCiCardOpenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMenberCiCardOpenFragment_MembersInjector implements MembersInjector<NewTabStatMenberCiCardOpenFragment> {
  private final Provider<NewTabStatMenberCiCardOpenPresenter> mPresenterProvider;

  public NewTabStatMenberCiCardOpenFragment_MembersInjector(
      Provider<NewTabStatMenberCiCardOpenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabStatMenberCiCardOpenFragment> create(
      Provider<NewTabStatMenberCiCardOpenPresenter> mPresenterProvider) {
    return new NewTabStatMenberCiCardOpenFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabStatMenberCiCardOpenFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
