/*
 * Injects MembershipGradeAddEditActivity from MembershipGradeAddEditModule and the bindings
 * AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MembershipGradeAddEditModule;
import com.calmeno.clb.mvp.ui.activity.MembershipGradeAddEditActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MembershipGradeAddEditModule.class, dependencies = AppComponent.class)
public interface MembershipGradeAddEditComponent {
    void inject(MembershipGradeAddEditActivity activity);
}
