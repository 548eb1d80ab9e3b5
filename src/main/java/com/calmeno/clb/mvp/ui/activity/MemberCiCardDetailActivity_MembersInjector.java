/*
 * Supplies a MemberCiCardDetailActivity with its presenter, an AddMemberCardPresenter. Dagger
 * calls injectMembers with the activity, which takes a presenter from the stored provider and
 * passes it to BaseActivity_MembersInjector.injectMPresenter. create and the constructor only keep
 * the provider, so a presenter is requested on each injectMembers call.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddMemberCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberCiCardDetailActivity_MembersInjector implements MembersInjector<MemberCiCardDetailActivity> {
  private final Provider<AddMemberCardPresenter> mPresenterProvider;

  public MemberCiCardDetailActivity_MembersInjector(
      Provider<AddMemberCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberCiCardDetailActivity> create(
      Provider<AddMemberCardPresenter> mPresenterProvider) {
    return new MemberCiCardDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberCiCardDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
