/*
 * Fragment-scoped Dagger component for NewRecyclePetFragment that joins NewRecyclePetModule with
 * AppComponent and a view supplied to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewRecyclePetModule;
import com.calmeno.clb.mvp.contract.NewRecyclePetContract;
import com.calmeno.clb.mvp.ui.fragment.NewRecyclePetFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewRecyclePetModule.class, dependencies = AppComponent.class)
public interface NewRecyclePetComponent {
    void inject(NewRecyclePetFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as NewRecyclePetContract.View; null is rejected.
         */
        @BindsInstance
        Builder view(NewRecyclePetContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewRecyclePetComponent build();
    }
}
