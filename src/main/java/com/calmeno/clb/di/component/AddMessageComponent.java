/*
 * Dagger component that injects AddMessageActivity with bindings from AddMessageModule and the
 * AppComponent it depends on; Dagger generates the default builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddMessageModule;
import com.calmeno.clb.mvp.ui.activity.AddMessageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddMessageModule.class, dependencies = AppComponent.class)
public interface AddMessageComponent {
    void inject(AddMessageActivity activity);
}
