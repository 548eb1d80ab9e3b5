/*
 * Dagger component for NewInventoryActivity; its builder takes the view and AppComponent, and
 * build() then returns an injector over NewInventoryModule.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewInventoryModule;
import com.calmeno.clb.mvp.contract.NewInventoryContract;
import com.calmeno.clb.mvp.ui.activity.NewInventoryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewInventoryModule.class, dependencies = AppComponent.class)
public interface NewInventoryComponent {
    void inject(NewInventoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view as the graph's NewInventoryContract.View; a null argument throws.
         */
        @BindsInstance
        Builder view(NewInventoryContract.View view);

        /**
         * This is required before build(), which otherwise throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        NewInventoryComponent build();
    }
}
