/*
 * Injects NewFosterListFragment from NewFosterListModule, AppComponent's exports and a view given
 * at build time, under @FragmentScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewFosterListModule;
import com.calmeno.clb.mvp.contract.NewFosterListContract;
import com.calmeno.clb.mvp.ui.fragment.NewFosterListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewFosterListModule.class, dependencies = AppComponent.class)
public interface NewFosterListComponent {
    void inject(NewFosterListFragment fragment);

    /**
     * Custom builder without a module setter, so Dagger creates NewFosterListModule itself;
     * build() throws on a missing setter call.
     */
    @Component.Builder
    interface Builder {
        /**
         * Adds the given object to the graph as NewFosterListContract.View; null fails at once.
         */
        @BindsInstance
        Builder view(NewFosterListContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewFosterListComponent build();
    }
}
