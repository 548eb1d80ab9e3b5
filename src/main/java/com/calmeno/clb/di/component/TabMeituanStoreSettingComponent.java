/*
 * Creates the fragment-scoped graph for TabMeituanStoreSettingFragment, combining
 * TabMeituanStoreSettingModule with the objects AppComponent exposes, and injects the fragment
 * once built.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.TabMeituanStoreSettingModule;
import com.calmeno.clb.mvp.contract.TabMeituanStoreSettingContract;
import com.calmeno.clb.mvp.ui.fragment.TabMeituanStoreSettingFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in the module yield one instance per built component, not one per inject call.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = TabMeituanStoreSettingModule.class)
public interface TabMeituanStoreSettingComponent {
    void inject(TabMeituanStoreSettingFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TabMeituanStoreSettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        TabMeituanStoreSettingComponent build();
    }
}
