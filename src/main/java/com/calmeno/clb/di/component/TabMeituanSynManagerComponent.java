/*
 * Supplies TabMeituanSynManagerFragment with its dependencies: the view given to the builder plus
 * AppComponent feed TabMeituanSynManagerModule, and inject() assigns the results to the fragment's
 * injected fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.TabMeituanSynManagerModule;
import com.calmeno.clb.mvp.contract.TabMeituanSynManagerContract;
import com.calmeno.clb.mvp.ui.fragment.TabMeituanSynManagerFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TabMeituanSynManagerModule.class)
public interface TabMeituanSynManagerComponent {
    void inject(TabMeituanSynManagerFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TabMeituanSynManagerContract.View view);

        /**
         * Only objects AppComponent exposes through its methods are reachable in this graph.
         */
        Builder appComponent(AppComponent appComponent);

        TabMeituanSynManagerComponent build();
    }
}
