/*
 * Dagger graph for NewStoreBusinessTabFragment: NewStoreBusinessTabModule bindings plus what
 * AppComponent exposes, with the view passed to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewStoreBusinessTabModule;
import com.calmeno.clb.mvp.contract.NewStoreBusinessTabContract;
import com.calmeno.clb.mvp.ui.fragment.NewStoreBusinessTabFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewStoreBusinessTabModule.class, dependencies = AppComponent.class)
public interface NewStoreBusinessTabComponent {
    void inject(NewStoreBusinessTabFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewStoreBusinessTabContract.View view);

        /**
         * Mandatory; without it build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Each call creates a separate graph.
         */
        NewStoreBusinessTabComponent build();
    }
}
