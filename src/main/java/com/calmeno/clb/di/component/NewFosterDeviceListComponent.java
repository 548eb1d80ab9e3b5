/*
 * Dagger component for NewFosterDeviceListActivity; the builder collects its contract view and
 * AppComponent, and inject() assigns the activity's fields from NewFosterDeviceListModule and app
 * bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewFosterDeviceListModule;
import com.calmeno.clb.mvp.contract.NewFosterDeviceListContract;
import com.calmeno.clb.mvp.ui.activity.NewFosterDeviceListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewFosterDeviceListModule.class, dependencies = AppComponent.class)
public interface NewFosterDeviceListComponent {
    void inject (NewFosterDeviceListActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * This exact view instance becomes the NewFosterDeviceListContract.View binding, and null
         * is rejected unless marked nullable.
         */
        @BindsInstance
        Builder view(NewFosterDeviceListContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewFosterDeviceListComponent build();
    }
}
