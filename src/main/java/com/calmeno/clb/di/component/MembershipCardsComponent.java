/*
 * Injects MembershipCardsActivity from MembershipCardsModule and the bindings AppComponent
 * exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MembershipCardsModule;
import com.calmeno.clb.mvp.ui.activity.MembershipCardsActivity;

import dagger.Component;

/**
 * With no builder declared, the one Dagger generates needs AppComponent before build().
 */
@ActivityScope
@Component(modules = MembershipCardsModule.class, dependencies = AppComponent.class)
public interface MembershipCardsComponent {
    void inject(MembershipCardsActivity activity);
}
