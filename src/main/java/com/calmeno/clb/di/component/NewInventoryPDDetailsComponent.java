/*
 * Activity-scoped Dagger component for NewInventoryPDDetailsActivity that joins
 * NewInventoryPDDetailsModule, AppComponent and a view supplied to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewInventoryPDDetailsModule;
import com.calmeno.clb.mvp.contract.NewInventoryPDDetailsContract;
import com.calmeno.clb.mvp.ui.activity.NewInventoryPDDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewInventoryPDDetailsModule.class, dependencies = AppComponent.class)
public interface NewInventoryPDDetailsComponent {
    void inject(NewInventoryPDDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view available to bindings as NewInventoryPDDetailsContract.View;
         * passing null throws.
         */
        @BindsInstance
        Builder view(NewInventoryPDDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewInventoryPDDetailsComponent build();
    }
}
