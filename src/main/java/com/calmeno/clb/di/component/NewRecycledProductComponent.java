/*
 * Fragment-scoped Dagger component for NewRecycledProductFragment that joins
 * NewRecycledProductModule with AppComponent and a view passed to its builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewRecycledProductModule;
import com.calmeno.clb.mvp.contract.NewRecycledProductContract;
import com.calmeno.clb.mvp.ui.fragment.NewRecycledProductFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewRecycledProductModule.class, dependencies = AppComponent.class)
public interface NewRecycledProductComponent {
    void inject(NewRecycledProductFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the graph's NewRecycledProductContract.View; passing null throws.
         */
        @BindsInstance
        Builder view(NewRecycledProductContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewRecycledProductComponent build();
    }
}
