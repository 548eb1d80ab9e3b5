/*
 * Binds CardListContract.View to the instance passed in and CardListContract.Model to the injected
 * CardListModel; both bindings are ActivityScope, so one component reuses the same objects.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CardListContract;
import com.calmeno.clb.mvp.model.CardListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CardListModule {
    private CardListContract.View view;

    public CardListModule(CardListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CardListContract.View provideCardListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CardListContract.Model provideCardListModel(CardListModel model) {
        return model;
    }
}
