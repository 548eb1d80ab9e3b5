/*
 * Provides the View and Model for the AddPetModel screen. The View is the object given to the
 * constructor, and the Model is the AddPetModelModel Dagger injects, passed through unchanged
 * under the contract type.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.AddPetModelContract;
import com.calmeno.clb.mvp.model.AddPetModelModel;

import dagger.Provides;

@dagger.Module
public class AddPetModelModule {
    /**
     * This field is set only in the constructor and read by provideAddPetModelView; a null here
     * fails in the view factory.
     */
    private AddPetModelContract.View view;

    /**
     * 构建AddPetModelModule时,将View的实现类传进来,这样就可以provide出去AddPetModelView
     *
     * @param view
     */
    public AddPetModelModule(AddPetModelContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddPetModelContract.View provideAddPetModelView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AddPetModelContract.Model provideAddPetModelModel(AddPetModelModel model) {
        return model;
    }
}
