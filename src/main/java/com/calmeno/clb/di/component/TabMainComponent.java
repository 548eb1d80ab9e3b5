/*
 * Declares the Dagger graph that injects the tab-main activity from its module and AppComponent's
 * exposed bindings, under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.TabMainModule;
import com.calmeno.clb.mvp.ui.activity.TabMainActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TabMainModule.class)
public interface TabMainComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(TabMainActivity activity);
}
