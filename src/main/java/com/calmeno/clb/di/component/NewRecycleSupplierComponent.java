/*
 * Dagger component that assembles NewRecycleSupplierFragment's dependencies from
 * NewRecycleSupplierModule and AppComponent, taking the view through its builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewRecycleSupplierModule;
import com.calmeno.clb.mvp.contract.NewRecycleSupplierContract;
import com.calmeno.clb.mvp.ui.fragment.NewRecycleSupplierFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewRecycleSupplierModule.class, dependencies = AppComponent.class)
public interface NewRecycleSupplierComponent {
    void inject(NewRecycleSupplierFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view into the graph; passing null throws.
         */
        @BindsInstance
        Builder view(NewRecycleSupplierContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewRecycleSupplierComponent build();
    }
}
