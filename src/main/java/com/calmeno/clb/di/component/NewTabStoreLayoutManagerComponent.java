/*
 * Dagger component that wires NewTabStoreLayoutManagerModule to AppComponent's exposed bindings
 * under FragmentScope and injects the fragment. The builder needs both the view and AppComponent
 * before build.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabStoreLayoutManagerModule;
import com.calmeno.clb.mvp.contract.NewTabStoreLayoutManagerContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabStoreLayoutManagerFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabStoreLayoutManagerModule.class, dependencies = AppComponent.class)
public interface NewTabStoreLayoutManagerComponent {
    void inject(NewTabStoreLayoutManagerFragment fragment);
    /**
     * Dagger writes the implementation; leaving either setter uncalled makes build throw
     * IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabStoreLayoutManagerContract.View view);

        Builder appComponent(AppComponent appComponent);
        NewTabStoreLayoutManagerComponent build();
    }
}
