/*
 * Injects MemberReturnFragment from MemberReturnModule and the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MemberReturnModule;
import com.calmeno.clb.mvp.ui.fragment.MemberReturnFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MemberReturnModule.class, dependencies = AppComponent.class)
public interface MemberReturnComponent {
    void inject(MemberReturnFragment fragment);
}
