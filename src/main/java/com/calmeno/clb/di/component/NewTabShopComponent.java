/*
 * Dagger component injecting NewTabShopFragment from NewTabShopModule and AppComponent bindings,
 * FragmentScope bindings living once per built instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabShopModule;
import com.calmeno.clb.mvp.contract.NewTabShopContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabShopFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabShopModule.class, dependencies = AppComponent.class)
public interface NewTabShopComponent {
    void inject(NewTabShopFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabShopContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call view and appComponent first; a missing one makes this throw IllegalStateException,
         * and each call returns a new component.
         */
        NewTabShopComponent build();
    }
}
