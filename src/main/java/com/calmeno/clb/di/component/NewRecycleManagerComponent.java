/*
 * Fragment-scoped Dagger component for NewRecycleManagerFragment, built from
 * NewRecycleManagerModule and AppComponent, with the view passed to its builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewRecycleManagerModule;
import com.calmeno.clb.mvp.contract.NewRecycleManagerContract;
import com.calmeno.clb.mvp.ui.fragment.NewRecycleManagerFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewRecycleManagerModule.class, dependencies = AppComponent.class)
public interface NewRecycleManagerComponent {
    void inject(NewRecycleManagerFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the graph's NewRecycleManagerContract.View; passing null throws.
         */
        @BindsInstance
        Builder view(NewRecycleManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewRecycleManagerComponent build();
    }
}
