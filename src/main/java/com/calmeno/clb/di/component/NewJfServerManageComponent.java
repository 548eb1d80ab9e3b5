/*
 * Fragment-scoped Dagger component for NewJfServerManageFragment, built from
 * NewJfServerManageModule and AppComponent, with the fragment's view given to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewJfServerManageModule;
import com.calmeno.clb.mvp.contract.NewJfServerManageContract;
import com.calmeno.clb.mvp.ui.fragment.NewJfServerManageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewJfServerManageModule.class, dependencies = AppComponent.class)
public interface NewJfServerManageComponent {
    void inject(NewJfServerManageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view into the graph; passing null throws.
         */
        @BindsInstance
        Builder view(NewJfServerManageContract.View view);

        /**
         * build() throws IllegalStateException if this was never supplied.
         */
        Builder appComponent(AppComponent appComponent);

        NewJfServerManageComponent build();
    }
}
