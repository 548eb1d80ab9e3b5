/*
 * Supplies the course list activity's presenter by taking one from the provider and putting it
 * into the inherited mPresenter field through the base activity's injector. The provider is asked
 * again on each injectMembers call, so whether instances are shared depends on how the provider is
 * scoped.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceCollegeMyCourseActivity_MembersInjector implements MembersInjector<CommerceCollegeMyCourseActivity> {
  private final Provider<CommerceCollegeMyCoursePresenter> mPresenterProvider;

  public CommerceCollegeMyCourseActivity_MembersInjector(
      Provider<CommerceCollegeMyCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommerceCollegeMyCourseActivity> create(
      Provider<CommerceCollegeMyCoursePresenter> mPresenterProvider) {
    return new CommerceCollegeMyCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommerceCollegeMyCourseActivity instance) {
    // Injection must finish before getData runs, otherwise getData sends no request.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
