/*
 * Injects PastRemindFragment from PastRemindModule and AppComponent; its ActivityScope ties cached
 * objects to this component instance rather than to the fragment itself.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PastRemindModule;
import com.calmeno.clb.mvp.ui.fragment.PastRemindFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PastRemindModule.class, dependencies = AppComponent.class)
public interface PastRemindComponent {
    void inject(PastRemindFragment fragment);
}
