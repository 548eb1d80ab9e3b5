/*
 * Fragment-scoped Dagger component for NewRecycleLivingFragment; its builder takes the view and
 * AppComponent, and build() then returns the injector.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewRecycleLivingModule;
import com.calmeno.clb.mvp.contract.NewRecycleLivingContract;
import com.calmeno.clb.mvp.ui.fragment.NewRecycleLivingFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewRecycleLivingModule.class, dependencies = AppComponent.class)
public interface NewRecycleLivingComponent {
    void inject(NewRecycleLivingFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view as NewRecycleLivingContract.View; null is rejected.
         */
        @BindsInstance
        Builder view(NewRecycleLivingContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not set.
         */
        NewRecycleLivingComponent build();
    }
}
