/*
 * Injects NewFosterAddDeviceActivity, drawing bindings from NewFosterAddDeviceModule, AppComponent
 * provisions, and the contract view supplied when the component is built.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewFosterAddDeviceModule;
import com.calmeno.clb.mvp.contract.NewFosterAddDeviceContract;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddDeviceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewFosterAddDeviceModule.class, dependencies = AppComponent.class)
public interface NewFosterAddDeviceComponent {
    void inject (NewFosterAddDeviceActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewFosterAddDeviceContract.View view);

        /**
         * Exposes only AppComponent's declared provision methods to this graph.
         */
        Builder appComponent(AppComponent appComponent);

        NewFosterAddDeviceComponent build();
    }
}
