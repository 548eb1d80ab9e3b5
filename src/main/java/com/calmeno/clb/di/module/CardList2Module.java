/*
 * Dagger module for the CardList2 contract. It returns the View given to its constructor and
 * passes a CardList2Model through as the contract's Model. Both are ActivityScope, so each
 * component shares one instance of each.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.CardList2Contract;
import com.calmeno.clb.mvp.model.CardList2Model;

import dagger.Provides;

@dagger.Module
public class CardList2Module {
    private CardList2Contract.View view;

    /**
     * 构建CardList2Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CardList2Module(CardList2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CardList2Contract.View provideCardList2View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CardList2Contract.Model provideCardList2Model(CardList2Model model) {
        return model;
    }
}
