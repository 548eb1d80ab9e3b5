/*
 * Wires NewFosterAddRoomActivity: the builder takes its contract view and the AppComponent, and
 * inject() fills the activity from NewFosterAddRoomModule and app-wide bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewFosterAddRoomModule;
import com.calmeno.clb.mvp.contract.NewFosterAddRoomContract;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddRoomActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewFosterAddRoomModule.class, dependencies = AppComponent.class)
public interface NewFosterAddRoomComponent {
    void inject (NewFosterAddRoomActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewFosterAddRoomContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when view or appComponent is unset.
         */
        NewFosterAddRoomComponent build();
    }
}
