/*
 * Dagger module for the LivingBodyConsume screen. It returns the View given to its constructor and
 * exposes an injected LivingBodyConsumeModel as the contract's Model, both under ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.LivingBodyConsumeContract;
import com.calmeno.clb.mvp.model.LivingBodyConsumeModel;

import dagger.Provides;

@dagger.Module
public class LivingBodyConsumeModule {
    /**
     * Written only by the constructor. Its value flows unchanged to
     * LivingBodyConsumeModule_ProvideLivingBodyConsumeViewFactory, which throws if it is null.
     */
    private LivingBodyConsumeContract.View view;

    /**
     * 构建LivingBodyConsumeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LivingBodyConsumeModule(LivingBodyConsumeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LivingBodyConsumeContract.View provideLivingBodyConsumeView() {
        return this.view;
    }

    /**
     * The model argument is built by the graph, and ActivityScope keeps the returned Model cached
     * for the scoped component.
     */
    @ActivityScope
    @Provides
    LivingBodyConsumeContract.Model provideLivingBodyConsumeModel(LivingBodyConsumeModel model) {
        return model;
    }
}
