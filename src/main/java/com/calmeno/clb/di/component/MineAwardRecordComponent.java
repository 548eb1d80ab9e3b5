/*
 * Dagger component for InviteRecordActivity built through the Builder below, which takes the
 * contract view and AppComponent; MineAwardRecordModule's providers can then use both.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MineAwardRecordModule;
import com.calmeno.clb.mvp.contract.InviteRecordContract;
import com.calmeno.clb.mvp.ui.activity.InviteRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineAwardRecordModule.class, dependencies = AppComponent.class)
public interface MineAwardRecordComponent {
    void inject(InviteRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the passed view into this graph as InviteRecordContract.View; Dagger rejects null
         * here.
         */
        @BindsInstance
        Builder view(InviteRecordContract.View view);

        /**
         * Required dependency, so build() fails when this was not called first.
         */
        Builder appComponent(AppComponent appComponent);

        MineAwardRecordComponent build();
    }
}
