/*
 * Injects MembersFragment from MembersModule and the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MembersModule;
import com.calmeno.clb.mvp.ui.fragment.MembersFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MembersModule.class, dependencies = AppComponent.class)
public interface MembersComponent {
    void inject(MembersFragment fragment);
}
