/*
 * Injects OverdraftActivity using OverdraftModule plus AppComponent's exposed bindings; one
 * component instance holds one copy of each ActivityScope binding it creates.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.OverdraftModule;
import com.calmeno.clb.mvp.ui.activity.OverdraftActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OverdraftModule.class, dependencies = AppComponent.class)
public interface OverdraftComponent {
    void inject(OverdraftActivity activity);
}
