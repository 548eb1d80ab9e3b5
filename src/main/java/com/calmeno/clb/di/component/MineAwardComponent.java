/*
 * Dagger component for InviteAwardActivity whose builder needs the contract view and AppComponent
 * before build(); injection then draws on MineAwardModule, that view and app-wide bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MineAwardModule;
import com.calmeno.clb.mvp.contract.InviteAwardContract;
import com.calmeno.clb.mvp.ui.activity.InviteAwardActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineAwardModule.class, dependencies = AppComponent.class)
public interface MineAwardComponent {
    void inject(InviteAwardActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view itself a binding, so MineAwardModule can request InviteAwardContract.View
         * directly; a null argument is rejected.
         */
        @BindsInstance
        Builder view(InviteAwardContract.View view);

        Builder appComponent(AppComponent appComponent);

        MineAwardComponent build();
    }
}
