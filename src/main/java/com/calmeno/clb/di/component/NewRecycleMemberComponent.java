/*
 * Dagger component that assembles NewRecycleMemberFragment's dependencies from
 * NewRecycleMemberModule and AppComponent, with the view given through its builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewRecycleMemberModule;
import com.calmeno.clb.mvp.contract.NewRecycleMemberContract;
import com.calmeno.clb.mvp.ui.fragment.NewRecycleMemberFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewRecycleMemberModule.class, dependencies = AppComponent.class)
public interface NewRecycleMemberComponent {
    void inject(NewRecycleMemberFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Puts this view into the graph for bindings that request NewRecycleMemberContract.View.
         */
        @BindsInstance
        Builder view(NewRecycleMemberContract.View view);

        /**
         * build() throws IllegalStateException if this is never called.
         */
        Builder appComponent(AppComponent appComponent);

        NewRecycleMemberComponent build();
    }
}
