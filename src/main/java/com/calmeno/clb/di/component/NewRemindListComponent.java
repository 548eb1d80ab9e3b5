/*
 * Dagger graph for NewRemindListFragment, combining NewRemindListModule bindings with what
 * AppComponent exposes; the view is bound at build time.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewRemindListModule;
import com.calmeno.clb.mvp.contract.NewRemindListContract;
import com.calmeno.clb.mvp.ui.fragment.NewRemindListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewRemindListModule.class, dependencies = AppComponent.class)
public interface NewRemindListComponent {
    void inject(NewRemindListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewRemindListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was never set.
         */
        NewRemindListComponent build();
    }
}
