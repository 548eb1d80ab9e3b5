/*
 * Creates the fragment-scoped Dagger graph for the out-storage fragment from NewOutStorageModule
 * and AppComponent, and injects the fragment's @Inject members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewOutStorageModule;
import com.calmeno.clb.mvp.contract.NewOutStorageContract;
import com.calmeno.clb.mvp.ui.fragment.NewOutStorageFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope here must match the scope of any scoped binding in the module, or Dagger rejects
 * the component at compile time.
 */
@FragmentScope
@Component(modules = NewOutStorageModule.class, dependencies = AppComponent.class)
public interface NewOutStorageComponent {
    void inject(NewOutStorageFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewOutStorageContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewOutStorageComponent build();
    }
}
