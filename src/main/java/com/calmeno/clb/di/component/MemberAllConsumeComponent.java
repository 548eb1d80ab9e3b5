/*
 * Gives MemberAllConsumeFragment its @Inject fields from MemberAllConsumeModule and AppComponent.
 * It is built through Dagger's default builder, since no Builder or View binding is declared here.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MemberAllConsumeModule;
import com.calmeno.clb.mvp.ui.fragment.MemberAllConsumeFragment;

import dagger.Component;

/**
 * ================================================
 * 会员消费
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MemberAllConsumeModule.class)
public interface MemberAllConsumeComponent {
    void inject(MemberAllConsumeFragment fragment);
}
