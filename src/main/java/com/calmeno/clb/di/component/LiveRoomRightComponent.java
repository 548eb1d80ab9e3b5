/*
 * Injects LiveRoomRightFragment from LiveRoomRightModule and AppComponent under FragmentScope,
 * caching scoped bindings for as long as the component instance lives.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.LiveRoomRightModule;
import com.calmeno.clb.mvp.contract.LiveRoomRightContract;
import com.calmeno.clb.mvp.ui.fragment.LiveRoomRightFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LiveRoomRightModule.class, dependencies = AppComponent.class)
public interface LiveRoomRightComponent {
    void inject(LiveRoomRightFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is what the graph supplies wherever LiveRoomRightContract.View is
         * requested.
         */
        @BindsInstance
        Builder view(LiveRoomRightContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiveRoomRightComponent build();
    }
}
