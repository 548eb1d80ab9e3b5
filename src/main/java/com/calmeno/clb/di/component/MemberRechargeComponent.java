/*
 * Injects MemberRechargeFragment from MemberRechargeModule and the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MemberRechargeModule;
import com.calmeno.clb.mvp.ui.fragment.MemberRechargeFragment;

import dagger.Component;

/**
 * Dagger generates a builder for this component, and its build() fails if AppComponent was not
 * supplied.
 */
@ActivityScope
@Component(modules = MemberRechargeModule.class, dependencies = AppComponent.class)
public interface MemberRechargeComponent {
    void inject(MemberRechargeFragment fragment);
}
