/*
 * Dagger component that fills a CurrentRemindFragment's @Inject members from CurrentRemindModule
 * and from the bindings AppComponent exposes, under ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CurrentRemindModule;
import com.calmeno.clb.mvp.ui.fragment.CurrentRemindFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CurrentRemindModule.class, dependencies = AppComponent.class)
public interface CurrentRemindComponent {
    /**
     * Runs only on a built component, and that build needs the AppComponent dependency set first.
     */
    void inject(CurrentRemindFragment currentRemindFragment);
}
