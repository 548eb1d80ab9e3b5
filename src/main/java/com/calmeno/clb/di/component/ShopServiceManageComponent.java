/*
 * One Dagger component shared by three activities and a fragment. Each builds its own instance
 * from ShopServiceManageModule, AppComponent and a ShopServiceManageContract.View, then calls the
 * matching inject overload. Because every target uses the same view binding type, anything
 * injected sees the view given to that instance's builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ShopServiceManageModule;
import com.calmeno.clb.mvp.contract.ShopServiceManageContract;
import com.calmeno.clb.mvp.ui.activity.ShopServiceManageActivity;
import com.calmeno.clb.mvp.ui.activity.ShopServiceManageCiCardActivity;
import com.calmeno.clb.mvp.ui.activity.ShopSetServiceManageActivity;
import com.calmeno.clb.mvp.ui.fragment.ShopServiceManageFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ShopServiceManageModule.class, dependencies = AppComponent.class)
public interface ShopServiceManageComponent {
    /**
     * Dagger picks the overload by the argument's static type, so each caller must pass its own
     * concrete class.
     */
    void inject(ShopServiceManageActivity activity);
    void inject(ShopServiceManageCiCardActivity activity);
    void inject(ShopSetServiceManageActivity activity);
    void inject(ShopServiceManageFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * The view given here is the only ShopServiceManageContract.View in this instance's graph.
         * build() throws IllegalStateException if it or appComponent is unset.
         */
        @BindsInstance
        Builder view(ShopServiceManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopServiceManageComponent build();
    }
}
