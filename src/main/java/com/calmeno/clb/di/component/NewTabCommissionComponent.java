/*
 * Dagger graph for NewTabCommissionFragment, combining NewTabCommissionModule with AppComponent's
 * exposed bindings and a view set on the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabCommissionModule;
import com.calmeno.clb.mvp.contract.NewTabCommissionContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabCommissionFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabCommissionModule.class, dependencies = AppComponent.class)
public interface NewTabCommissionComponent {
    void inject(NewTabCommissionFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabCommissionContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a setter was skipped.
         */
        NewTabCommissionComponent build();
    }
}
