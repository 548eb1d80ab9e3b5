/*
 * Gives an ActivityScope component ClassificationFragment's view, from the constructor, and its
 * model, from the injected ClassificationFragmentModel, under their contract types.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ClassificationFragmentContract;
import com.calmeno.clb.mvp.model.ClassificationFragmentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClassificationFragmentModule {
    private ClassificationFragmentContract.View view;

    public ClassificationFragmentModule(ClassificationFragmentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClassificationFragmentContract.View provideClassificationFragmentView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClassificationFragmentContract.Model provideClassificationFragmentModel(ClassificationFragmentModel model) {
        return model;
    }
}
