/*
 * Fills the injected members of WriteAddressActivity from WriteAddressModule and AppComponent;
 * activity-scoped bindings give one instance per built component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.WriteAddressModule;
import com.calmeno.clb.mvp.ui.activity.WriteAddressActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WriteAddressModule.class)
public interface WriteAddressComponent {
    void inject(WriteAddressActivity activity);
}
