/*
 * Dagger component that builds a FragmentScope graph from NewTabStoreProfileModule and
 * AppComponent's exposed bindings, then fills the fragment's @Inject members after the builder has
 * received the view and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabStoreProfileModule;
import com.calmeno.clb.mvp.contract.NewTabStoreProfileContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabStoreProfileFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabStoreProfileModule.class, dependencies = AppComponent.class)
public interface NewTabStoreProfileComponent {
    void inject(NewTabStoreProfileFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * The view is shared by every provider in this component that asks for the contract's
         * View.
         */
        @BindsInstance
        Builder view(NewTabStoreProfileContract.View view);

        Builder appComponent(AppComponent appComponent);
        NewTabStoreProfileComponent build();
    }
}
