/*
 * Dagger module for the return-card contract. The View given to the constructor is returned as the
 * contract's View. A Dagger-built MemberReturnCardModel is returned as its Model. Both bindings
 * are activity-scoped.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MemberReturnCardContract;
import com.calmeno.clb.mvp.model.MemberReturnCardModel;

import dagger.Provides;

@dagger.Module
public class MemberReturnCardModule {
    /**
     * Dagger has no way to build this, so it must come through the constructor; the provider
     * simply returns it.
     */
    private MemberReturnCardContract.View view;

    /**
     * 构建MemberReturnCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MemberReturnCardModule(MemberReturnCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MemberReturnCardContract.View provideMemberReturnCardView() {
        return this.view;
    }

    /**
     * Hands back the injected MemberReturnCardModel typed as the interface; the scope keeps one
     * instance per component.
     */
    @ActivityScope
    @Provides
    MemberReturnCardContract.Model provideMemberReturnCardModel(MemberReturnCardModel model) {
        return model;
    }
}
