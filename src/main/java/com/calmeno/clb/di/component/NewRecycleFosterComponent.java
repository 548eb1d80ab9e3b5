/*
 * Builds a fragment's graph from the module, a caller-supplied view and AppComponent. The caller
 * sets both inputs, calls build(), then injects the fragment.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewRecycleFosterModule;
import com.calmeno.clb.mvp.contract.NewRecycleFosterContract;
import com.calmeno.clb.mvp.ui.fragment.NewRecycleFosterFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewRecycleFosterModule.class, dependencies = AppComponent.class)
public interface NewRecycleFosterComponent {
    void inject(NewRecycleFosterFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewRecycleFosterContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless both the view and AppComponent were set.
         */
        NewRecycleFosterComponent build();
    }
}
