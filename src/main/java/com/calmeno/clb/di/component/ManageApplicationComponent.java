/*
 * Gives ManageApplicationActivity its @Inject members from ManageApplicationModule and
 * AppComponent. The component comes from Dagger's generated builder, and each built instance holds
 * its own ActivityScope bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ManageApplicationModule;
import com.calmeno.clb.mvp.ui.activity.ManageApplicationActivity;

import dagger.Component;

/**
 * ================================================
 * 管理应用
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ManageApplicationModule.class)
public interface ManageApplicationComponent {
    void inject(ManageApplicationActivity activity);
}
