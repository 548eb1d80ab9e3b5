/*
 * Supplies Dagger with the AddEditBooks screen's view, handed to the constructor, and its
 * Dagger-built model, each bound under its contract interface.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.AddEditBooksContract;
import com.calmeno.clb.mvp.model.AddEditBooksModel;

import dagger.Provides;

@dagger.Module
public class AddEditBooksModule {


    private AddEditBooksContract.View view;
    /**
     * 构建AddEditBooksModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddEditBooksModule(AddEditBooksContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddEditBooksContract.View provideAddEditBooksView() {
        return this.view;
    }

    /**
     * Returns the concrete model as the contract type; the scope keeps one instance per component
     * of that scope, reused across requests.
     */
    @ActivityScope
    @Provides
    AddEditBooksContract.Model provideAddEditBooksModel(AddEditBooksModel model){
        return model;
    }
}
