package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.TabMainModule;
import com.calmeno.clb.mvp.ui.tablet.TabMainActivity;

import dagger.Component;

/**
 * Graph for the pad main screen of the "0" system (tablet TabMainActivity); it shares TabMainModule
 * with the phone's main screen.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = TabMainModule.class)
public interface TabMainComponent {
    void inject(TabMainActivity activity);
}
