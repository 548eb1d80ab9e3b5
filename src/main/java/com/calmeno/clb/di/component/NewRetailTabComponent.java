/*
 * Gives each fragment its own graph. The caller sets the view and AppComponent on the builder,
 * calls build(), then passes the fragment to inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewRetailTabModule;
import com.calmeno.clb.mvp.contract.NewRetailTabContract;
import com.calmeno.clb.mvp.ui.fragment.NewRetailTabFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Graph for NewRetailTabFragment, built from NewRetailTabModule plus what AppComponent exposes.
 */
@FragmentScope
@Component(modules = NewRetailTabModule.class, dependencies = AppComponent.class)
public interface NewRetailTabComponent {
    /**
     * Anything the module takes from AppComponent must be exposed there as a provision method, or
     * the graph does not compile.
     */
    void inject(NewRetailTabFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is the one NewRetailTabContract.View instance every binding here
         * receives. Null throws NullPointerException.
         */
        @BindsInstance
        NewRetailTabComponent.Builder view(NewRetailTabContract.View view);

        NewRetailTabComponent.Builder appComponent(AppComponent appComponent);

        NewRetailTabComponent build();
    }
}
