/*
 * Supplies CommerceCollegeMyMessage's view, given when the module is constructed, and its injected
 * model under the contract types to an ActivityScope component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommerceCollegeMyMessageContract;
import com.calmeno.clb.mvp.model.CommerceCollegeMyMessageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommerceCollegeMyMessageModule {
    private CommerceCollegeMyMessageContract.View view;

    /**
     * Only stores the view; a null argument is accepted here and fails later, when the view is
     * provided.
     */
    public CommerceCollegeMyMessageModule(CommerceCollegeMyMessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeMyMessageContract.View provideCommerceCollegeMyMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeMyMessageContract.Model provideCommerceCollegeMyMessageModel(CommerceCollegeMyMessageModel model) {
        return model;
    }
}
