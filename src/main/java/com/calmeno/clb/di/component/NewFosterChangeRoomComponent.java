/*
 * Injection graph for NewFosterChangeRoomActivity, combining NewFosterChangeRoomModule,
 * AppComponent provisions, and the contract view bound when the component is built.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewFosterChangeRoomModule;
import com.calmeno.clb.mvp.contract.NewFosterChangeRoomContract;
import com.calmeno.clb.mvp.ui.activity.NewFosterChangeRoomActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewFosterChangeRoomModule.class, dependencies = AppComponent.class)
public interface NewFosterChangeRoomComponent {
    void inject (NewFosterChangeRoomActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewFosterChangeRoomContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewFosterChangeRoomComponent build();
    }
}
