/*
 * Dagger component that fills SelectStoreActivity's @Inject members from SelectStoreModule plus
 * AppComponent's exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SelectStoreModule;
import com.calmeno.clb.mvp.ui.activity.SelectStoreActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SelectStoreModule.class, dependencies = AppComponent.class)
public interface SelectStoreComponent {
    void inject(SelectStoreActivity activity);
}
