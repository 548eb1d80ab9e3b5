/*
 * Dagger component for NewFosterChangeSelectRoomActivity; contract view and AppComponent are given
 * to the builder, and inject() populates the activity from NewFosterChangeSelectRoomModule and
 * app-level bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewFosterChangeSelectRoomModule;
import com.calmeno.clb.mvp.contract.NewFosterChangeSelectRoomContract;
import com.calmeno.clb.mvp.ui.activity.NewFosterChangeSelectRoomActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewFosterChangeSelectRoomModule.class, dependencies = AppComponent.class)
public interface NewFosterChangeSelectRoomComponent {
    void inject (NewFosterChangeSelectRoomActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view as NewFosterChangeSelectRoomContract.View for every provider in the
         * graph; a null argument is rejected.
         */
        @BindsInstance
        Builder view(NewFosterChangeSelectRoomContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewFosterChangeSelectRoomComponent build();
    }
}
