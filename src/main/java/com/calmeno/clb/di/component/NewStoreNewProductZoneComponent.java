/*
 * Dagger graph that injects NewStoreNewProductZoneActivity from NewStoreNewProductZoneModule and
 * AppComponent, with the view supplied to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewStoreNewProductZoneModule;
import com.calmeno.clb.mvp.contract.NewStoreNewProductZoneContract;
import com.calmeno.clb.mvp.ui.activity.NewStoreNewProductZoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewStoreNewProductZoneModule.class, dependencies = AppComponent.class)
public interface NewStoreNewProductZoneComponent {
    void inject(NewStoreNewProductZoneActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Null throws NullPointerException here.
         */
        @BindsInstance
        Builder view(NewStoreNewProductZoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is unset.
         */
        NewStoreNewProductZoneComponent build();
    }
}
