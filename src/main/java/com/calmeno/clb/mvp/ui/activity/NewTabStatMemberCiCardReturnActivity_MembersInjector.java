/*
 * Supplies the activity's presenter. The Provider given at construction is asked for a presenter
 * each time injectMembers runs, and the result is stored through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStatMemberCiCardReturnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMemberCiCardReturnActivity_MembersInjector implements MembersInjector<NewTabStatMemberCiCardReturnActivity> {
  private final Provider<NewTabStatMemberCiCardReturnPresenter> mPresenterProvider;

  public NewTabStatMemberCiCardReturnActivity_MembersInjector(
      Provider<NewTabStatMemberCiCardReturnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory used by the component; it is the same as calling the constructor.
   */
  public static MembersInjector<NewTabStatMemberCiCardReturnActivity> create(
      Provider<NewTabStatMemberCiCardReturnPresenter> mPresenterProvider) {
    return new NewTabStatMemberCiCardReturnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabStatMemberCiCardReturnActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
