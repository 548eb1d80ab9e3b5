/*
 * Dagger members injector for EditMenberCardActivity. It takes the presenter from the provider and
 * stores it in the field that BaseActivity declares, through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.EditMenberCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMenberCardActivity_MembersInjector implements MembersInjector<EditMenberCardActivity> {
    private final Provider<EditMenberCardPresenter> mPresenterProvider;

    public EditMenberCardActivity_MembersInjector(Provider<EditMenberCardPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EditMenberCardActivity> create(Provider<EditMenberCardPresenter> mPresenterProvider) {
        return new EditMenberCardActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EditMenberCardActivity instance) {
        // Calls get() on every injection, so whether each activity gets a new presenter depends on
        // the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
