/*
 * Fills the pad's shop-information page with the signed-in user's shop name, plan level, contact
 * phone and address. The Dagger component injects the presenter and this view, initView inflates
 * the layout, and initData copies the values from the LoginUser held by UserManage into four
 * TextViews.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabStoreInformationComponent;
import com.calmeno.clb.mvp.contract.NewTabStoreInformationContract;
import com.calmeno.clb.mvp.presenter.NewTabStoreInformationPresenter;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.utils.Constants;

/**
 * 店铺信息 on the pad: the working shop's name, plan, phone and address, as the signed-in user
 * holds them.
 */
public class NewTabStoreInformationFragment extends BaseFragment<NewTabStoreInformationPresenter> implements NewTabStoreInformationContract.View {

    /**
     * Builds the Dagger component from the app-wide AppComponent and this view, then injects this
     * fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabStoreInformationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the base fragment attaches the returned view.
        return inflater.inflate(R.layout.fragment_new_tab_store_information, container, false);
    }

    /**
     * Runs once the layout exists; nothing in this class writes to the four TextViews afterwards.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getView() is the view returned by initView, so the ids below are looked up in
        // fragment_new_tab_store_information.
        View root = getView();
        // Reads the current LoginUser. The phone shown is telephone when it is non-empty,
        // otherwise phone. The plan text is shop_level mapped through Constants.getNewLeveltoName.
        LoginUser user = UserManage.getInstance().getUser();
        ((TextView) root.findViewById(R.id.tv_shop_name)).setText(user.shopname);
        ((TextView) root.findViewById(R.id.tv_shop_level)).setText(Constants.getNewLeveltoName(user.shop_level));
        ((TextView) root.findViewById(R.id.tv_shop_phone)).setText(TextUtils.isEmpty(user.telephone) ? user.phone : user.telephone);
        ((TextView) root.findViewById(R.id.tv_shop_address)).setText(user.address);
    }
}
