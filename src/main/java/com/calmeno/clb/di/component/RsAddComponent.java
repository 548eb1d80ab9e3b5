/*
 * Dagger component that injects RsAddActivity; the builder must receive the contract view and the
 * AppComponent before build() assembles the graph with RsAddModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.RsAddModule;
import com.calmeno.clb.mvp.contract.RsAddContract;
import com.calmeno.clb.mvp.ui.activity.RsAddActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RsAddModule.class, dependencies = AppComponent.class)
public interface RsAddComponent {
    void inject(RsAddActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes this view the graph's RsAddContract.View; skipping it makes build() throw
         * IllegalStateException.
         */
        @BindsInstance
        Builder view(RsAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        RsAddComponent build();
    }
}
