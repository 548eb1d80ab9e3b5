/*
 * Injects MemberCExpenseFragment from MemberCExpenseModule and AppComponent. ActivityScope
 * bindings are kept per built instance of this component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MemberCExpenseModule;
import com.calmeno.clb.mvp.ui.fragment.MemberCExpenseFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MemberCExpenseModule.class)
public interface MemberCExpenseComponent {
    void inject(MemberCExpenseFragment fragment);
}
