/*
 * Fills an AddMemberCardTemplateActivity's presenter field from a Provider. It hands the actual
 * assignment to the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddMemberCardTemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMemberCardTemplateActivity_MembersInjector
    implements MembersInjector<AddMemberCardTemplateActivity> {
  private final Provider<AddMemberCardTemplatePresenter> mPresenterProvider;

  public AddMemberCardTemplateActivity_MembersInjector(
      Provider<AddMemberCardTemplatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor. It returns the general MembersInjector
   * type.
   */
  public static MembersInjector<AddMemberCardTemplateActivity> create(
      Provider<AddMemberCardTemplatePresenter> mPresenterProvider) {
    return new AddMemberCardTemplateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddMemberCardTemplateActivity instance) {
    // Calls the provider on every injection. Whether two activities share one presenter therefore
    // depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
