/*
 * Gives NewStoreSeckillConfirmActivity its presenter for Dagger: injectMembers takes a presenter
 * from the stored provider and passes it to the base activity's injector, which stores it as
 * mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreSeckillConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreSeckillConfirmActivity_MembersInjector implements MembersInjector<NewStoreSeckillConfirmActivity> {
  private final Provider<NewStoreSeckillConfirmPresenter> mPresenterProvider;

  public NewStoreSeckillConfirmActivity_MembersInjector(Provider<NewStoreSeckillConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStoreSeckillConfirmActivity> create(Provider<NewStoreSeckillConfirmPresenter> mPresenterProvider) {
    return new NewStoreSeckillConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStoreSeckillConfirmActivity instance) {
    // get is called on every injection; whether it returns a new presenter or a shared one depends
    // on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
