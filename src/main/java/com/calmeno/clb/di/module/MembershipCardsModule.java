/*
 * Dagger module for the membership-cards screen. It provides the view passed to its constructor
 * and exposes the injected MembershipCardsModel as MembershipCardsContract.Model, with both
 * bindings under @ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MembershipCardsContract;
import com.calmeno.clb.mvp.model.MembershipCardsModel;

import dagger.Provides;

@dagger.Module
public class MembershipCardsModule {
    /**
     * Stored as received. A null is only detected when the view factory requests it.
     */
    private MembershipCardsContract.View view;

    /**
     * 构建MembershipCardsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MembershipCardsModule(MembershipCardsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MembershipCardsContract.View provideMembershipCardsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MembershipCardsContract.Model provideMembershipCardsModel(MembershipCardsModel model) {
        return model;
    }

}
