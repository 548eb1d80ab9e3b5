/*
 * Injects GroupShoppingCartActivity from GroupShoppingCartModule, AppComponent's exports and a
 * view given to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.GroupShoppingCartModule;
import com.calmeno.clb.mvp.contract.GroupShoppingCartContract;
import com.calmeno.clb.mvp.ui.activity.GroupShoppingCartActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GroupShoppingCartModule.class, dependencies = AppComponent.class)
public interface GroupShoppingCartComponent {
    void inject(GroupShoppingCartActivity activity);

    /**
     * Generated implementation requires view() and appComponent() before build(), throwing if
     * either is absent.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the argument as GroupShoppingCartContract.View so the module need not hold it as a
         * constructor parameter; null is rejected.
         */
        @BindsInstance
        Builder view(GroupShoppingCartContract.View view);

        Builder appComponent(AppComponent appComponent);

        GroupShoppingCartComponent build();
    }
}
