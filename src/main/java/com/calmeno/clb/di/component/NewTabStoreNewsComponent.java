/*
 * Dagger component that joins NewTabStoreNewsModule with AppComponent's exposed bindings under
 * FragmentScope and injects the fragment's members after the builder has received the view and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabStoreNewsModule;
import com.calmeno.clb.mvp.contract.NewTabStoreNewsContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabStoreNewsFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabStoreNewsModule.class, dependencies = AppComponent.class)
public interface NewTabStoreNewsComponent {
    void inject(NewTabStoreNewsFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * Binding the instance lets providers request NewTabStoreNewsContract.View directly.
         */
        @BindsInstance
        Builder view(NewTabStoreNewsContract.View view);

        Builder appComponent(AppComponent appComponent);
        NewTabStoreNewsComponent build();
    }
}
