/*
 * Serves four activities and one fragment from a single Dagger graph, all sharing the
 * product-manage module, the AppComponent dependency and the one contract view bound on the
 * builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneProductManageModule;
import com.calmeno.clb.mvp.contract.NewPhoneProductManageContract;
import com.calmeno.clb.mvp.ui.activity.NewMenberSeleteProductManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneProductManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneProductManageCiCardActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSetProductManageActivity;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneProductManageFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneProductManageModule.class, dependencies = AppComponent.class)
public interface NewPhoneProductManageComponent {
    void inject(NewPhoneProductManageActivity activity);

    /**
     * This fragment is injected under activity scope here, so scoped objects are shared with
     * anything else injected through the same built component.
     */
    void inject(NewPhoneProductManageFragment fragment);

    void inject(NewPhoneSetProductManageActivity activity);

    //新版Iphone会员卡系列列表
    void inject(NewPhoneProductManageCiCardActivity activity);

    /**
     * Like the other targets, this screen receives whatever view was passed to the builder, since
     * the graph holds only one View binding.
     */
    void inject(NewMenberSeleteProductManageActivity activity);//新版Iphone会员界面选择产品单选页面

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneProductManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPhoneProductManageComponent build();
    }
}
