/*
 * Dagger component that injects both charge-account activities, drawing on ChargeAccountModule and
 * on whatever AppComponent exposes through its provision methods.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ChargeAccountModule;
import com.calmeno.clb.mvp.ui.activity.ChargeAccountActivity;
import com.calmeno.clb.mvp.ui.activity.ChargeAccountActivity2;

import dagger.Component;

@ActivityScope
@Component(modules = ChargeAccountModule.class,dependencies = AppComponent.class)
public interface ChargeAccountComponent {
    void inject(ChargeAccountActivity activity);
    /**
     * A second overload lets one component type serve this activity too.
     */
    void inject(ChargeAccountActivity2 activity);
}
