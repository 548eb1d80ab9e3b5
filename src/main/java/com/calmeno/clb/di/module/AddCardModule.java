/*
 * Hands a component the AddCard view given to the constructor and the concrete AddCardModel as the
 * contract Model, each cached once per ActivityScope component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddCardContract;
import com.calmeno.clb.mvp.model.AddCardModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AddCardModule {
    private AddCardContract.View view;

    public AddCardModule(AddCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddCardContract.View provideAddCardView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddCardContract.Model provideAddCardModel(AddCardModel model) {
        return model;
    }
}
