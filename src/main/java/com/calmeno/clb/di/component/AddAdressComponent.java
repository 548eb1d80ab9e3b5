/*
 * Dagger component that injects AddAddressActivity using AddAdressModule and the bindings exported
 * by AppComponent; Dagger generates its implementation and default builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddAdressModule;
import com.calmeno.clb.mvp.ui.activity.AddAddressActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddAdressModule.class, dependencies = AppComponent.class)
public interface AddAdressComponent {
    void inject(AddAddressActivity activity);
}
