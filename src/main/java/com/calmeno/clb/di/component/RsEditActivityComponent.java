/*
 * Dagger component under @ActivityScope that injects RsEditActivity, combining the bound contract
 * view, RsEditActivityModule and AppComponent's exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.RsEditActivityModule;
import com.calmeno.clb.mvp.contract.RsEditActivityContract;
import com.calmeno.clb.mvp.ui.activity.RsEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RsEditActivityModule.class, dependencies = AppComponent.class)
public interface RsEditActivityComponent {
    void inject(RsEditActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view passed here is what every binding needing RsEditActivityContract.View receives;
         * build() throws IllegalStateException without it.
         */
        @BindsInstance
        Builder view(RsEditActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        RsEditActivityComponent build();
    }
}
