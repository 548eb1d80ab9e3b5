/*
 * Fragment-scoped Dagger graph for NewFosterRoomListFragment, built from NewFosterRoomListModule,
 * AppComponent's exports and a view passed to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewFosterRoomListModule;
import com.calmeno.clb.mvp.contract.NewFosterRoomListContract;
import com.calmeno.clb.mvp.ui.fragment.NewFosterRoomListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewFosterRoomListModule.class, dependencies = AppComponent.class)
public interface NewFosterRoomListComponent {
    void inject(NewFosterRoomListFragment fragment);

    /**
     * Both setters are required; build() throws when view() or appComponent() has not been called.
     */
    @Component.Builder
    interface Builder {
        /**
         * Makes the passed object injectable as NewFosterRoomListContract.View wherever the module
         * asks for it; null is rejected.
         */
        @BindsInstance
        Builder view(NewFosterRoomListContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewFosterRoomListComponent build();
    }
}
