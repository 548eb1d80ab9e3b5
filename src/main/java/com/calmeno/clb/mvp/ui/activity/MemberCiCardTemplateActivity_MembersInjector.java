/*
 * Supplies the activity's presenter: injectMembers takes an instance from the provider through
 * get() and hands it to BaseActivity_MembersInjector, which stores it in the activity's mPresenter
 * field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberCiCardTemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberCiCardTemplateActivity_MembersInjector implements MembersInjector<MemberCiCardTemplateActivity> {
  private final Provider<MemberCiCardTemplatePresenter> mPresenterProvider;

  public MemberCiCardTemplateActivity_MembersInjector(
      Provider<MemberCiCardTemplatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberCiCardTemplateActivity> create(
      Provider<MemberCiCardTemplatePresenter> mPresenterProvider) {
    return new MemberCiCardTemplateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberCiCardTemplateActivity instance) {
    // Until this runs, mPresenter is null, and getData sends no request.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
