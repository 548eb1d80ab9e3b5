/*
 * Supplies the presenter to a NewPhoneSalesFosterDetailFragment. The constructor, or create, keeps
 * a Provider of the presenter. Each injectMembers call takes one presenter from that Provider and
 * hands it to BaseFragment_MembersInjector.injectMPresenter for the given fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneSalesFosterDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneSalesFosterDetailFragment_MembersInjector implements MembersInjector<NewPhoneSalesFosterDetailFragment> {
  private final Provider<NewPhoneSalesFosterDetailPresenter> mPresenterProvider;

  public NewPhoneSalesFosterDetailFragment_MembersInjector(
      Provider<NewPhoneSalesFosterDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneSalesFosterDetailFragment> create(
          Provider<NewPhoneSalesFosterDetailPresenter> mPresenterProvider) {
    return new NewPhoneSalesFosterDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneSalesFosterDetailFragment instance) {
    // Whether each call gets a new or a shared presenter depends on how the Provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
