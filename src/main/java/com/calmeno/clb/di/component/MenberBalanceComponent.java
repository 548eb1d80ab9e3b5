/*
 * Injects MenberBalanceFragment from MenberBalanceModule and the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MenberBalanceModule;
import com.calmeno.clb.mvp.ui.fragment.MenberBalanceFragment;

import dagger.Component;

/**
 * No builder is declared, so the one Dagger generates takes AppComponent and the module.
 */
@ActivityScope
@Component(modules = MenberBalanceModule.class, dependencies = AppComponent.class)
public interface MenberBalanceComponent {
    void inject(MenberBalanceFragment fragment);
}
