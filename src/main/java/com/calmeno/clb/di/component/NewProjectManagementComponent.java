/*
 * Dagger component for a fragment that joins the module's bindings, a view given at build time and
 * shared objects from AppComponent. The caller builds it, then calls inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewProjectManagementModule;
import com.calmeno.clb.mvp.contract.NewProjectManagementContract;
import com.calmeno.clb.mvp.ui.fragment.NewProjectManagementFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * A module binding carrying this scope is created once per built component and reused within it.
 */
@FragmentScope
@Component(modules = NewProjectManagementModule.class, dependencies = AppComponent.class)
public interface NewProjectManagementComponent {
    void inject(NewProjectManagementFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewProjectManagementContract.View view);

        /**
         * Required: build() throws IllegalStateException if AppComponent was never supplied.
         */
        Builder appComponent(AppComponent appComponent);

        NewProjectManagementComponent build();
    }
}
