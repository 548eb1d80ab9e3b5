/*
 * Injects MembershipGradeActivity from MembershipGradeModule and the bindings AppComponent
 * exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MembershipGradeModule;
import com.calmeno.clb.mvp.ui.activity.MembershipGradeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MembershipGradeModule.class, dependencies = AppComponent.class)
public interface MembershipGradeComponent {
    void inject(MembershipGradeActivity activity);
}
