/*
 * Builds the FragmentScope graph for LiveRoomLeftFragment from LiveRoomLeftModule and
 * AppComponent, keeping one copy of each scoped binding per component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.LiveRoomLeftModule;
import com.calmeno.clb.mvp.contract.LiveRoomLeftContract;
import com.calmeno.clb.mvp.ui.fragment.LiveRoomLeftFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LiveRoomLeftModule.class, dependencies = AppComponent.class)
public interface LiveRoomLeftComponent {
    void inject(LiveRoomLeftFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Lets any graph member depend on LiveRoomLeftContract.View without a module providing it.
         */
        @BindsInstance
        Builder view(LiveRoomLeftContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiveRoomLeftComponent build();
    }
}
