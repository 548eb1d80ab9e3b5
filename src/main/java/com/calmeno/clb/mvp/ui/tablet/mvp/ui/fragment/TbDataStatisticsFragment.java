/*
 * Shows the tablet statistics menu as a three-column grid of seven entries. Tapping an entry
 * checks a permission code against the current user's auth list, then opens the matching activity.
 * Entry 3 can instead lead to a chain of dialogs: a number-copy dialog, then a call confirmation,
 * then a CALL_PHONE permission request, and finally the phone dialer. Dagger supplies the
 * presenter in setupFragmentComponent. ButterKnife binds views in onCreateView and releases them
 * in onDestroyView, so initData needs onCreateView to have run first, because it uses the bound
 * recyclerview.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.SystemItem;
import com.calmeno.clb.mvp.ui.activity.GoodsStatisticsActivity;
import com.calmeno.clb.mvp.ui.activity.MembershipCardsActivity;
import com.calmeno.clb.mvp.ui.activity.SalesQueryActivity;
import com.calmeno.clb.mvp.ui.activity.SalesStatisticsActivity2Activity;
import com.calmeno.clb.mvp.ui.activity.ShopActivity;
import com.calmeno.clb.mvp.ui.activity.XpenseTrackerActivity;
import com.calmeno.clb.mvp.ui.adapter.SystemSetAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerTbDataStatisticsComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.TbDataStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbDataStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbDataStatisticsPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.TbStatisticsActivity;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class TbDataStatisticsFragment extends BaseFragment<TbDataStatisticsPresenter> implements TbDataStatisticsContract.View {

    private boolean Jin_Ri_SHOU_RU = false;
    private boolean Jin_Ri_Ji_Zhang = false;
    private boolean Ding_Dan = false;
    private boolean Xiao_Xi = false;
    private boolean Yu_Yue_Fu_Wu = false;
    private boolean Ji_Yang = false;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    View view;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    /**
     * Takes no arguments and sets no Bundle, so every instance starts with the same state.
     */
    public static TbDataStatisticsFragment newInstance() {
        TbDataStatisticsFragment fragment = new TbDataStatisticsFragment();
        return fragment;
    }

    /**
     * The module wraps this fragment as the contract view. inject then passes the presenter
     * through TbDataStatisticsFragment_MembersInjector.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTbDataStatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .tbDataStatisticsModule(new TbDataStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout from com.calmeno.clb.R while view binding uses com.calmeno.tatavet.R; both
        // must resolve to the same ids for the binding to find its views.
        view = inflater.inflate(com.calmeno.clb.R.layout.fragment_tb_data_statistics, container, false);
        return view;
    }

    /**
     * With 3 spans, the seven entries fill rows of 3, 3 and 1.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        UiUtils.configRecycleView(recyclerview, gridLayoutManager);
        ArrayList<SystemItem> recordList = new ArrayList<>();
        recordList.add(new SystemItem("订单收入", "查看收入情况", com.calmeno.clb.R.mipmap.guanli_icon_3));
        recordList.add(new SystemItem("消费记录", "查看营业额、成本、毛利", com.calmeno.clb.R.mipmap.guanli_icon_3));
        recordList.add(new SystemItem("会员卡", "会员充值、退卡、扣卡记录", com.calmeno.clb.R.mipmap.guanli_icon_8));
        recordList.add(new SystemItem("销售统计", "销售额、客流走势一目了然", com.calmeno.clb.R.mipmap.guanli_icon_6));
        recordList.add(new SystemItem("店员提成", "店员收入占比", com.calmeno.clb.R.mipmap.guanli_icon_2));
        recordList.add(new SystemItem("进货统计", "明了的进货数据", com.calmeno.clb.R.mipmap.guanli_icon_8));
        recordList.add(new SystemItem("新版数据统计", "更明了的统计", com.calmeno.clb.R.mipmap.guanli_icon_8));
        SystemSetAdapter adapter = new SystemSetAdapter(recordList);
        recyclerview.setAdapter(adapter);
        // The position i is the index in recordList, so the case numbers must follow the order of
        // the adds above. If an entry is inserted or reordered without renumbering the cases, a
        // tap opens the wrong screen. A position with no case does nothing.
        adapter.setOnItemClickListener((adapterItem, view1, i) -> {
            switch (i) {
                case 0:
                    // Each case passes its own access code. When checkAccess returns false, no
                    // activity starts.
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "132")) {
                        Intent ding = new Intent(getActivity(), SalesQueryActivity.class);
                        startActivity(ding);
                    }
                    break;
                case 1:
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "133")) {
                        Intent jing = new Intent(getActivity(), XpenseTrackerActivity.class);
                        startActivity(jing);
                    }
                    break;
                case 2:
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "134")) {
                        Intent intent3 = new Intent(getActivity(), MembershipCardsActivity.class);
                        startActivity(intent3);
                    }
                    break;
                case 3:
                    // When isProfessional is true, the tap ends here, before any access check.
                    if (Permission.isProfessional(getActivity())) {
                        return;
                    }
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "15")) {
                        // TextUtils.equals treats two nulls as equal and one null as unequal. A
                        // shop whose level equals Constants.LevelZY gets the number dialog instead
                        // of SalesStatisticsActivity2Activity.
                        if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                            // The dialog gets a fixed number. Its callPhone callback passes a tel
                            // string on to initDialog, which asks for confirmation before dialing.
                            DialogUtil.showCopyTis(getActivity(), "13000000000", new DialogUtil.CopyDialogListener() {
                                @Override
                                public void callPhone(String tel) {
                                    initDialog(tel);
                                }
                            });
                        } else {
                            Intent xiao = new Intent(getActivity(), SalesStatisticsActivity2Activity.class);
                            startActivity(xiao);
                        }
                    }
                    break;
                case 4:
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "18")) {
                        Intent jing2 = new Intent(getActivity(), ShopActivity.class);
                        startActivity(jing2);
                    }
                    break;
                case 5:
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "16")) {
                        Intent jin = new Intent(getActivity(), GoodsStatisticsActivity.class);
                        startActivity(jin);
                    }
                    break;
                case 6:
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "167")) {
                        Intent dalu = new Intent(getActivity(), TbStatisticsActivity.class);
                        startActivity(dalu);
                    }
                    break;
            }
        });
    }
    /**
     * Stored in a field so the two click listeners below can dismiss it. They only run after
     * showCommonConfirm has returned and the field has been assigned.
     */
    private Dialog dialog1;

    final void initDialog(String tel) {
        // The confirmation text is built by concatenating tel into the message.
        dialog1 = DialogUtil.showCommonConfirm(getActivity(), "是否拨打" + tel + "?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog first, so the permission prompt is not shown over it.
                dialog1.dismiss();
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                // The dialer opens only when CALL_PHONE is granted. A denial emits
                                // false and nothing happens, and onError ignores failures.
                                if (aBoolean) {
                                    // ACTION_DIAL with a tel: URI opens the dialer with the number
                                    // filled in, but it does not place the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Throws if message is null. Otherwise nothing is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Assigned in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding runs on the view returned by the base class, so recyclerview and layoutAccess
        // only refer to that layout's views after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown. A second unbind throws IllegalStateException, because the
        // binding clears its target on the first call.
        this.unbinder.unbind();
    }
}
