/*
 * Fragment-scoped Dagger component for NewRecycleServeFragment; its builder collects the view and
 * AppComponent, and build() then returns the injector.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewRecycleServeModule;
import com.calmeno.clb.mvp.contract.NewRecycleServeContract;
import com.calmeno.clb.mvp.ui.fragment.NewRecycleServeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewRecycleServeModule.class, dependencies = AppComponent.class)
public interface NewRecycleServeComponent {
    void inject(NewRecycleServeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here answers every request for NewRecycleServeContract.View in this
         * component.
         */
        @BindsInstance
        Builder view(NewRecycleServeContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when view or appComponent is missing.
         */
        NewRecycleServeComponent build();
    }
}
