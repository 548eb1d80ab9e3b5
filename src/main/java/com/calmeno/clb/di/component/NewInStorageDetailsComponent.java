/*
 * Dagger component that assembles NewInStorageDetailsActivity's dependencies from
 * NewInStorageDetailsModule and AppComponent, taking the view through a builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewInStorageDetailsModule;
import com.calmeno.clb.mvp.contract.NewInStorageDetailsContract;
import com.calmeno.clb.mvp.ui.activity.NewInStorageDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewInStorageDetailsModule.class, dependencies = AppComponent.class)
public interface NewInStorageDetailsComponent {
    void inject(NewInStorageDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph; Dagger throws if null is passed here or if build()
         * is called without it.
         */
        @BindsInstance
        Builder view(NewInStorageDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewInStorageDetailsComponent build();
    }
}
