/*
 * Dagger component that injects ElemeCreateShopActivity after its builder receives the contract
 * view and the AppComponent, alongside ElemeCreateShopModule's bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeCreateShopModule;
import com.calmeno.clb.mvp.contract.ElemeCreateShopContract;
import com.calmeno.clb.mvp.ui.activity.ElemeCreateShopActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeCreateShopModule.class, dependencies = AppComponent.class)
public interface ElemeCreateShopComponent {
    void inject(ElemeCreateShopActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is what any ElemeCreateShopContract.View dependency receives; null
         * is not accepted.
         */
        @BindsInstance
        Builder view(ElemeCreateShopContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElemeCreateShopComponent build();
    }
}
