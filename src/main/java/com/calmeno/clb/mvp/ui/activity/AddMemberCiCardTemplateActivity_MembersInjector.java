/*
 * A Dagger injector for AddMemberCiCardTemplateActivity: injectMembers takes one presenter from
 * the provider and passes it, with the activity, to the base activity's injector, which sets the
 * presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddMemberCiCardTemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMemberCiCardTemplateActivity_MembersInjector implements MembersInjector<AddMemberCiCardTemplateActivity> {
  private final Provider<AddMemberCiCardTemplatePresenter> mPresenterProvider;

  public AddMemberCiCardTemplateActivity_MembersInjector(
      Provider<AddMemberCiCardTemplatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddMemberCiCardTemplateActivity> create(
      Provider<AddMemberCiCardTemplatePresenter> mPresenterProvider) {
    return new AddMemberCiCardTemplateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddMemberCiCardTemplateActivity instance) {
    // Calls get on every injection, so whether repeated injections share one presenter depends on
    // how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
