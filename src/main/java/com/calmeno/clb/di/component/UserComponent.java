/*
 * Injects MemberPrepaidActivity, the only target declared here, using bindings from UserModule and
 * the objects AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.UserModule;
import com.calmeno.clb.mvp.ui.activity.MemberPrepaidActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserModule.class)
public interface UserComponent {
    void inject(MemberPrepaidActivity activity);
}
