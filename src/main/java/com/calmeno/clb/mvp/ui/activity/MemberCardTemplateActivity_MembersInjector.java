/*
 * Supplies a MemberCardTemplateActivity with its presenter. Dagger calls injectMembers with the
 * activity, which asks the provider for a MemberCardTemplatePresenter and hands it to
 * BaseActivity_MembersInjector.injectMPresenter. create and the constructor only store the
 * provider, so a presenter is requested on each injectMembers call, not earlier.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberCardTemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberCardTemplateActivity_MembersInjector implements MembersInjector<MemberCardTemplateActivity> {
  private final Provider<MemberCardTemplatePresenter> mPresenterProvider;

  public MemberCardTemplateActivity_MembersInjector(
      Provider<MemberCardTemplatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberCardTemplateActivity> create(
      Provider<MemberCardTemplatePresenter> mPresenterProvider) {
    return new MemberCardTemplateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberCardTemplateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
