/*
 * Fragment-scoped Dagger component for NewInStorageFragment, built from NewInStorageModule and
 * AppComponent, with the fragment's view given to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewInStorageModule;
import com.calmeno.clb.mvp.contract.NewInStorageContract;
import com.calmeno.clb.mvp.ui.fragment.NewInStorageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewInStorageModule.class, dependencies = AppComponent.class)
public interface NewInStorageComponent {
    void inject(NewInStorageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes this view the graph's NewInStorageContract.View; null is rejected.
         */
        @BindsInstance
        Builder view(NewInStorageContract.View view);

        /**
         * build() throws IllegalStateException if this call was skipped.
         */
        Builder appComponent(AppComponent appComponent);

        NewInStorageComponent build();
    }
}
