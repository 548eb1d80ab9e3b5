/*
 * Injects NewFosterOverviewFragment from NewFosterOverviewModule, AppComponent and a view bound at
 * build time, with bindings under @FragmentScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewFosterOverviewModule;
import com.calmeno.clb.mvp.contract.NewFosterOverviewContract;
import com.calmeno.clb.mvp.ui.fragment.NewFosterOverviewFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewFosterOverviewModule.class, dependencies = AppComponent.class)
public interface NewFosterOverviewComponent {
    void inject(NewFosterOverviewFragment fragment);

    /**
     * Call view() and appComponent(), then build(); Dagger's generated build() throws
     * IllegalStateException if either is missing.
     */
    @Component.Builder
    interface Builder {
        /**
         * Provides the given object to the graph as NewFosterOverviewContract.View, so the module
         * need not store it; null fails.
         */
        @BindsInstance
        Builder view(NewFosterOverviewContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewFosterOverviewComponent build();
    }
}
