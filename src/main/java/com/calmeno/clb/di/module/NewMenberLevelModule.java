/*
 * Dagger module built around one NewMenberLevelContract.View. It returns that view, and it passes
 * the injected NewMenberLevelModel through unchanged as the contract Model. Both values are reused
 * within the activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.NewMenberLevelContract;
import com.calmeno.clb.mvp.model.NewMenberLevelModel;

import dagger.Provides;

@dagger.Module
//构建NewMenberLevel-model依赖
public class NewMenberLevelModule {
    /**
     * Set once by the constructor and returned as-is by the view provide method.
     */
    private NewMenberLevelContract.View view;

    /**
     * 构建NewMenberLevelModule时,将NewMenberLevelContract.View传进来
     *
     * @param view
     */
    public NewMenberLevelModule(NewMenberLevelContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewMenberLevelContract.View provideNewMenberLevelView() {
        return view;
    }

    @ActivityScope
    @Provides
    NewMenberLevelContract.Model provideNewMenberLevelModel(NewMenberLevelModel model) {
        return model;
    }


}
