/*
 * Dagger component for AddShopServiceActivity; the builder binds the view and sets the
 * AppComponent, and build() produces the graph used to inject the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddShopServiceModule;
import com.calmeno.clb.mvp.contract.AddShopServiceContract;
import com.calmeno.clb.mvp.ui.activity.AddShopServiceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddShopServiceModule.class, dependencies = AppComponent.class)
public interface AddShopServiceComponent {
    void inject(AddShopServiceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the passed view into the graph as an injectable instance for AddShopServiceModule
         * bindings.
         */
        @BindsInstance
        Builder view(AddShopServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddShopServiceComponent build();
    }
}
