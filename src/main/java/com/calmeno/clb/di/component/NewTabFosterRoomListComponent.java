/*
 * Dagger graph that injects NewTabFosterRoomListActivity from NewTabFosterRoomListModule and
 * AppComponent, with the view supplied to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabFosterRoomListModule;
import com.calmeno.clb.mvp.contract.NewTabFosterRoomListContract;
import com.calmeno.clb.mvp.ui.activity.NewTabFosterRoomListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabFosterRoomListModule.class, dependencies = AppComponent.class)
public interface NewTabFosterRoomListComponent {
    void inject(NewTabFosterRoomListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Null throws NullPointerException here.
         */
        @BindsInstance
        Builder view(NewTabFosterRoomListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was never set.
         */
        NewTabFosterRoomListComponent build();
    }
}
