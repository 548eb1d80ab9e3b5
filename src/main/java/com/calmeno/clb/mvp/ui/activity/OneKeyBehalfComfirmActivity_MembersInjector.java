/*
 * Dagger members injector for OneKeyBehalfComfirmActivity. It holds a Provider of that activity's
 * presenter and, on each injectMembers call, fetches one instance. The instance goes to the shared
 * base activity injector, which sets the activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfComfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyBehalfComfirmActivity_MembersInjector implements MembersInjector<OneKeyBehalfComfirmActivity> {
  private final Provider<OneKeyBehalfComfirmPresenter> mPresenterProvider;

  public OneKeyBehalfComfirmActivity_MembersInjector(
      Provider<OneKeyBehalfComfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneKeyBehalfComfirmActivity> create(
      Provider<OneKeyBehalfComfirmPresenter> mPresenterProvider) {
    return new OneKeyBehalfComfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OneKeyBehalfComfirmActivity instance) {
    // A new get() happens per injection, so presenter reuse depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
