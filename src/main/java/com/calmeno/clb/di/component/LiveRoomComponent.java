/*
 * Dagger component for LiveRoomActivity joining LiveRoomModule with what AppComponent exposes; the
 * caller sets the view and AppComponent, calls build(), then inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LiveRoomModule;
import com.calmeno.clb.mvp.contract.LiveRoomContract;
import com.calmeno.clb.mvp.ui.activity.LiveRoomActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveRoomModule.class, dependencies = AppComponent.class)
public interface LiveRoomComponent {
    void inject(LiveRoomActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view becomes requestable as LiveRoomContract.View throughout the graph.
         */
        @BindsInstance
        Builder view(LiveRoomContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiveRoomComponent build();
    }
}
