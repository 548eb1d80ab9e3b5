/*
 * Dagger module for the EditMenberCard screen: it keeps the View passed to its constructor and
 * provides it, along with the injected EditMenberCardModel typed as the contract's Model, both
 * under activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.EditMenberCardContract;
import com.calmeno.clb.mvp.model.EditMenberCardModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EditMenberCardModule {
    private EditMenberCardContract.View view;

    /**
     * 构建EditMenberCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EditMenberCardModule(EditMenberCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditMenberCardContract.View provideEditMenberCardView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    EditMenberCardContract.Model provideEditMenberCardModel(EditMenberCardModel model) {
        return model;
    }




}
