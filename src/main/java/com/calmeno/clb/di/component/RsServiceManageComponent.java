/*
 * Dagger component that injects RsServiceManageActivity. Its builder collects the contract view
 * and the AppComponent, then build() creates the graph together with RsServiceManageModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.RsServiceManageModule;
import com.calmeno.clb.mvp.contract.RsServiceManageContract;
import com.calmeno.clb.mvp.ui.activity.RsServiceManageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RsServiceManageModule.class, dependencies = AppComponent.class)
public interface RsServiceManageComponent {
    void inject(RsServiceManageActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds this view instance as RsServiceManageContract.View so that module and presenter
         * code can take it as a dependency.
         */
        @BindsInstance
        Builder view(RsServiceManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        RsServiceManageComponent build();
    }
}
