/*
 * Injects the presenter into a MemberCiCardSeleteTemplateActivity by handing a value from the
 * provider to the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberCiCardTemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCiCardSeleteTemplateActivity_MembersInjector implements MembersInjector<MemberCiCardSeleteTemplateActivity> {
  private final Provider<MemberCiCardTemplatePresenter> mPresenterProvider;

  public MemberCiCardSeleteTemplateActivity_MembersInjector(
      Provider<MemberCiCardTemplatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberCiCardSeleteTemplateActivity> create(
      Provider<MemberCiCardTemplatePresenter> mPresenterProvider) {
    return new MemberCiCardSeleteTemplateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberCiCardSeleteTemplateActivity instance) {
    // The presenter field belongs to the base activity, so injection goes through
    // BaseActivity_MembersInjector. get() is called on every injection, and the provider's scope
    // decides whether the value is new each time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
