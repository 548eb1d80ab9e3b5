/*
 * Dagger component that assembles NewInventoryPDActivity's dependencies from NewInventoryPDModule
 * and AppComponent, with the view passed through its builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewInventoryPDModule;
import com.calmeno.clb.mvp.contract.NewInventoryPDContract;
import com.calmeno.clb.mvp.ui.activity.NewInventoryPDActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewInventoryPDModule.class, dependencies = AppComponent.class)
public interface NewInventoryPDComponent {
    void inject(NewInventoryPDActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view as NewInventoryPDContract.View in the graph; null is rejected.
         */
        @BindsInstance
        Builder view(NewInventoryPDContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call view and appComponent first, or this throws IllegalStateException.
         */
        NewInventoryPDComponent build();
    }
}
