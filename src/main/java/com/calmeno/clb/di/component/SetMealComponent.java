/*
 * Dagger component for SetMealFragment that joins SetMealModule, AppComponent and a view supplied
 * at build time. It uses @FragmentScope, so the module's scoped bindings must carry that scope or
 * none at all.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.SetMealModule;
import com.calmeno.clb.wechat.mall.mvp.contract.SetMealContract;
import com.calmeno.clb.wechat.mall.mvp.ui.fragment.SetMealFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SetMealModule.class, dependencies = AppComponent.class)
public interface SetMealComponent {
    void inject(SetMealFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The passed instance becomes SetMealContract.View in the graph. Dagger's build() fails
         * with IllegalStateException if it or appComponent is unset.
         */
        @BindsInstance
        Builder view(SetMealContract.View view);

        Builder appComponent(AppComponent appComponent);

        SetMealComponent build();
    }
}
