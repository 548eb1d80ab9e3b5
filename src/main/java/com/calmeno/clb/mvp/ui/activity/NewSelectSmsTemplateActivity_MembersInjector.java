/*
 * Dagger members injector for NewSelectSmsTemplateActivity. It keeps the presenter provider given
 * at construction. On each injectMembers call it asks that provider for a
 * NewSelectSmsTemplatePresenter and sets it through the shared base-activity injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewSelectSmsTemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSelectSmsTemplateActivity_MembersInjector implements MembersInjector<NewSelectSmsTemplateActivity> {
  private final Provider<NewSelectSmsTemplatePresenter> mPresenterProvider;

  public NewSelectSmsTemplateActivity_MembersInjector(
      Provider<NewSelectSmsTemplatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewSelectSmsTemplateActivity> create(
      Provider<NewSelectSmsTemplatePresenter> mPresenterProvider) {
    return new NewSelectSmsTemplateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewSelectSmsTemplateActivity instance) {
    // Setting the field goes through BaseActivity_MembersInjector because mPresenter belongs to
    // the base activity, not this subclass.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
