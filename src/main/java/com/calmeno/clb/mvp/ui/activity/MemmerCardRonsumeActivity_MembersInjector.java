/*
 * Gives MemmerCardRonsumeActivity its presenter. The injector keeps a provider, and each
 * injectMembers call takes one presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that does the same as
 * the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemmerCardRonsumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemmerCardRonsumeActivity_MembersInjector implements MembersInjector<MemmerCardRonsumeActivity> {
  private final Provider<MemmerCardRonsumePresenter> mPresenterProvider;

  public MemmerCardRonsumeActivity_MembersInjector(
      Provider<MemmerCardRonsumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemmerCardRonsumeActivity> create(
      Provider<MemmerCardRonsumePresenter> mPresenterProvider) {
    return new MemmerCardRonsumeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemmerCardRonsumeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
