/*
 * Injects MemberRechargeDetailedActivity from MemberRechargeDetailedModule and the bindings
 * AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MemberRechargeDetailedModule;
import com.calmeno.clb.mvp.ui.activity.MemberRechargeDetailedActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MemberRechargeDetailedModule.class, dependencies = AppComponent.class)
public interface MemberRechargeDetailedComponent {
    void inject(MemberRechargeDetailedActivity activity);
}
