/*
 * Injects HistoryConsumeActivity: each injectMembers call fetches a presenter from the provider
 * given at construction and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.HistoryConsumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryConsumeActivity_MembersInjector implements MembersInjector<HistoryConsumeActivity> {
  private final Provider<HistoryConsumePresenter> mPresenterProvider;

  public HistoryConsumeActivity_MembersInjector(
      Provider<HistoryConsumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<HistoryConsumeActivity> create(
      Provider<HistoryConsumePresenter> mPresenterProvider) {
    return new HistoryConsumeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryConsumeActivity instance) {
    // The provider is queried on every call, so each injection receives whatever it supplies at
    // that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
