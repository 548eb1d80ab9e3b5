/*
 * Dagger component that injects AddressListActivity, combining AddressListModule with the bindings
 * AppComponent exposes; @ActivityScope instances live as long as the component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddressListModule;
import com.calmeno.clb.mvp.ui.activity.AddressListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddressListModule.class, dependencies = AppComponent.class)
public interface AddressListComponent {
    void inject(AddressListActivity activity);
}
