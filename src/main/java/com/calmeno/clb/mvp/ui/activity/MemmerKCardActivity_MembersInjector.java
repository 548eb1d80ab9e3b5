/*
 * Gives MemmerKCardActivity its presenter. The injector stores a provider, and each injectMembers
 * call takes one presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory matching the
 * constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemmerKCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemmerKCardActivity_MembersInjector implements MembersInjector<MemmerKCardActivity> {
  private final Provider<MemmerKCardPresenter> mPresenterProvider;

  public MemmerKCardActivity_MembersInjector(Provider<MemmerKCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemmerKCardActivity> create(
      Provider<MemmerKCardPresenter> mPresenterProvider) {
    return new MemmerKCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemmerKCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
