/*
 * Dagger supplies the presenter to the member-liveness activity by setting it on the activity's
 * base class through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MemberLivenessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 会员活跃度分析
 */
public final class MemberLivenessActivity_MembersInjector implements MembersInjector<MemberLivenessActivity> {
  /**
   * A new presenter is taken from this provider on each injection.
   */
  private final Provider<MemberLivenessPresenter> mPresenterProvider;

  public MemberLivenessActivity_MembersInjector(Provider<MemberLivenessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberLivenessActivity> create(
      Provider<MemberLivenessPresenter> mPresenterProvider) {
    return new MemberLivenessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberLivenessActivity instance) {
    // Must run before initData, which calls mPresenter through getData.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
