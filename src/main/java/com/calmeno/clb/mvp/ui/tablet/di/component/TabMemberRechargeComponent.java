/*
 * Dagger component, scoped to ActivityScope, that combines TabMemberRechargeModule with the
 * bindings AppComponent exposes and injects only TabMemberRechargeActivity.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.TabMemberRechargeModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.TabMemberRechargeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TabMemberRechargeModule.class, dependencies = AppComponent.class)
public interface TabMemberRechargeComponent {
    void inject(TabMemberRechargeActivity activity);
}
