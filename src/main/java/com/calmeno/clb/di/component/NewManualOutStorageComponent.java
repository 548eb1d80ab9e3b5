/*
 * Dagger component that assembles NewManualOutStorageActivity's dependencies from
 * NewManualOutStorageModule and AppComponent, with the view given to its builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewManualOutStorageModule;
import com.calmeno.clb.mvp.contract.NewManualOutStorageContract;
import com.calmeno.clb.mvp.ui.activity.NewManualOutStorageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewManualOutStorageModule.class, dependencies = AppComponent.class)
public interface NewManualOutStorageComponent {
    void inject(NewManualOutStorageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts this view into the graph for bindings that request
         * NewManualOutStorageContract.View.
         */
        @BindsInstance
        Builder view(NewManualOutStorageContract.View view);

        /**
         * This is required, because build() throws IllegalStateException when it was not called.
         */
        Builder appComponent(AppComponent appComponent);

        NewManualOutStorageComponent build();
    }
}
