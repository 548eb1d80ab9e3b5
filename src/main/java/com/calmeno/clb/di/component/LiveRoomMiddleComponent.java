/*
 * Fragment-scoped Dagger graph that injects LiveRoomMiddleFragment using LiveRoomMiddleModule plus
 * AppComponent bindings, with the contract view handed in through the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.LiveRoomMiddleModule;
import com.calmeno.clb.mvp.contract.LiveRoomMiddleContract;
import com.calmeno.clb.mvp.ui.fragment.LiveRoomMiddleFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LiveRoomMiddleModule.class, dependencies = AppComponent.class)
public interface LiveRoomMiddleComponent {
    void inject(LiveRoomMiddleFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LiveRoomMiddleContract.View view);

        /**
         * Without this call build() throws IllegalStateException, since AppComponent is a declared
         * dependency.
         */
        Builder appComponent(AppComponent appComponent);

        LiveRoomMiddleComponent build();
    }
}
