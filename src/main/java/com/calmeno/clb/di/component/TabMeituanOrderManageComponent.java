/*
 * Builds the Dagger graph that fills the injected fields of TabMeituanOrderManageFragment: the
 * builder takes the fragment's view and AppComponent, build() makes one fragment-scoped graph, and
 * inject() hands its objects to the fragment.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.TabMeituanOrderManageModule;
import com.calmeno.clb.mvp.contract.TabMeituanOrderManageContract;
import com.calmeno.clb.mvp.ui.fragment.TabMeituanOrderManageFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TabMeituanOrderManageModule.class)
public interface TabMeituanOrderManageComponent {
    void inject(TabMeituanOrderManageFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TabMeituanOrderManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if appComponent or view was never set on the builder.
         */
        TabMeituanOrderManageComponent build();
    }
}
