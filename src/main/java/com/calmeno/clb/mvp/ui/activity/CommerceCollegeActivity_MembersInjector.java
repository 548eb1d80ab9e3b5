/*
 * Supplies CommerceCollegeActivity with its presenter: it takes a CommerceCollegePresenter from
 * the provider and stores it in the activity's inherited mPresenter field through the base
 * injector. A new get() is made on every injectMembers call, and the provider's scope decides
 * whether repeated calls return the same instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommerceCollegePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CommerceCollegeActivity_MembersInjector implements MembersInjector<CommerceCollegeActivity> {
  private final Provider<CommerceCollegePresenter> mPresenterProvider;

  public CommerceCollegeActivity_MembersInjector(Provider<CommerceCollegePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommerceCollegeActivity> create(
      Provider<CommerceCollegePresenter> mPresenterProvider) {
    return new CommerceCollegeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommerceCollegeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
