/*
 * Supplies the course detail activity's presenter by taking one from the provider and putting it
 * into the inherited mPresenter field through the base activity's injector. The provider is
 * consulted on every injectMembers call, so whether presenters are shared depends on how the
 * provider is scoped.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceCollegeMyCourseDetailActivity_MembersInjector implements MembersInjector<CommerceCollegeMyCourseDetailActivity> {
  private final Provider<CommerceCollegeMyCourseDetailPresenter> mPresenterProvider;

  public CommerceCollegeMyCourseDetailActivity_MembersInjector(
      Provider<CommerceCollegeMyCourseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommerceCollegeMyCourseDetailActivity> create(
      Provider<CommerceCollegeMyCourseDetailPresenter> mPresenterProvider) {
    return new CommerceCollegeMyCourseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommerceCollegeMyCourseDetailActivity instance) {
    // Runs once for each injection and replaces whatever presenter the field held before.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
