/*
 * Supplies ClerkLevel's contract View and Model to a component; the view comes from the
 * constructor and the model from Dagger's binding of ClerkLevelModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ClerkLevelContract;
import com.calmeno.clb.mvp.model.ClerkLevelModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkLevelModule {
    private ClerkLevelContract.View view;

    public ClerkLevelModule(ClerkLevelContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkLevelContract.View provideClerkLevelView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClerkLevelContract.Model provideClerkLevelModel(ClerkLevelModel model) {
        return model;
    }
}
