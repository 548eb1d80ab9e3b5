/*
 * Makes the ClerkAdd view passed to the constructor and the injected ClerkAddModel available as
 * contract types; the view must be non-null by the time it is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ClerkAddContract;
import com.calmeno.clb.mvp.model.ClerkAddModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkAddModule {
    private ClerkAddContract.View view;

    public ClerkAddModule(ClerkAddContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkAddContract.View provideClerkAddView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClerkAddContract.Model provideClerkAddModel(ClerkAddModel model) {
        return model;
    }
}
