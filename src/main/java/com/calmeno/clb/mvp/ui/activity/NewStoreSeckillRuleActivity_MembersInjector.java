/*
 * Injects the presenter into the rules activity. The provider is stored at construction, and each
 * injectMembers call asks it for a presenter and hands that presenter to the base activity's
 * injector to store.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreSeckillRulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreSeckillRuleActivity_MembersInjector implements MembersInjector<NewStoreSeckillRuleActivity> {
  private final Provider<NewStoreSeckillRulePresenter> mPresenterProvider;

  public NewStoreSeckillRuleActivity_MembersInjector(
      Provider<NewStoreSeckillRulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the presenter provider.
   */
  public static MembersInjector<NewStoreSeckillRuleActivity> create(
      Provider<NewStoreSeckillRulePresenter> mPresenterProvider) {
    return new NewStoreSeckillRuleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStoreSeckillRuleActivity instance) {
    // A new get() call on every injection, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
