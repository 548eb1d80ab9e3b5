/*
 * Dagger graph for NewCommissionServiceFragment: builder inputs are the contract view and the
 * AppComponent, and inject() fills the fragment from NewCommissionServiceModule and app-wide
 * bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewCommissionServiceModule;
import com.calmeno.clb.mvp.contract.NewCommissionServiceContract;
import com.calmeno.clb.mvp.ui.fragment.NewCommissionServiceFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewCommissionServiceModule.class, dependencies = AppComponent.class)
public interface NewCommissionServiceComponent {
    void inject (NewCommissionServiceFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Makes this exact view object the binding for NewCommissionServiceContract.View inside
         * the graph, so providers receive the caller's view as passed.
         */
        @BindsInstance
        Builder view(NewCommissionServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewCommissionServiceComponent build();
    }
}
