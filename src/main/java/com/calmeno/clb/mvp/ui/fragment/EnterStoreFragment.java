/*
 * Presents the stock-purchase store page behind two overlays: layoutAccess is shown when the
 * stored auth tree lacks permission "5", and layoutAccess2 when the shop status maps to "0" or
 * "1". Each onResume asks the presenter for the agent list, whose result arrives in showAgentList
 * and is saved in UserManage. It then recomputes both overlays and the static isAuthority flag.
 * The overlay button either opens ReviewActivity for the user's shop or, when labelled "联系客服",
 * shows a confirm dialog that requests the call permission and opens the dialer. Host code reads
 * the state through getLayoutAccess and isAuthority and relabels the button with setBtnStart.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerEnterStoreComponent;
import com.calmeno.clb.di.module.EnterStoreModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.EnterStoreContract;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.EnterStorePresenter;
import com.calmeno.clb.mvp.ui.activity.CostStoreActivity;
import com.calmeno.clb.mvp.ui.activity.ReviewActivity;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 进货商城
 */
public class EnterStoreFragment extends BaseFragment<EnterStorePresenter> implements EnterStoreContract.View {


    Unbinder unbinder;
    @BindView(R.id.iv_jinru)
    ImageView iv_jinru;
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(com.calmeno.tatavet.R.id.layout_access_tis)
    TextView layoutAccessTis;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.layout_access2)
    RelativeLayout layoutAccess2;
    /**
     * Kept as a field so the dialog's own button listeners can dismiss it after initDialog has
     * assigned it.
     */
    private Dialog dialog;
    private Tree mTree;
    /**
     * Static, so the value is shared by every instance and outlives a single fragment; onResume
     * rewrites it each time.
     */
    private static boolean isAuthority;

    public static EnterStoreFragment newInstance() {
        EnterStoreFragment fragment = new EnterStoreFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerEnterStoreComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .enterStoreModule(new EnterStoreModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns true only when neither overlay is VISIBLE, because INVISIBLE and GONE both count as
     * hidden; the views must already be bound.
     */
    public Boolean getLayoutAccess() {
        return layoutAccess2.getVisibility() != View.VISIBLE && layoutAccess.getVisibility() != View.VISIBLE;
    }

    public void setLayoutAccess2() {
        // The null check lets callers run this before the view is bound or after onDestroyView
        // without touching a missing view.
        if (layoutAccess2!=null){
            layoutAccess2.setVisibility(View.GONE);
        }

    }

    public void setBtnStart(String str, boolean isClick) {
        if (btnStart!=null){
            // The "联系客服" label also swaps tv2's explanatory text, while any other label leaves tv2
            // as it was; isClick sets whether the button can be pressed.
            if (str.equals("联系客服")){
                if (tv2!=null){
                    tv2.setText("审核超三次,您可拨打我们的客服电话");
                }
            }
            btnStart.setText(str);
            btnStart.setEnabled(isClick);
        }
    }

    public EnterStoreFragment() {
// Required empty public constructor
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_enter_store, container, false);
    }

    @Override
    public void showAgentList(ArrayList<Agent> result) {
        // Clearing first means a null or empty result leaves no stored agents. With entries, the
        // first agent's id becomes the saved agent id; a list of three, for example, stores the id
        // of element 0.
        UserManage.getInstance().clearAgentData();
        if (result != null && result.size() > 0) {
            Log.e("print", "代理商id==》" + result.size() + "===》" + result.get(0).getId());
            UserManage.getInstance().saveAgentList(result);
            UserManage.getInstance().saveAgentId(UserManage.getInstance().getAgentList().get(0).getId());
        }

    }

    //重新获取代理商
    @Override
    public void onResume() {
        super.onResume();
        Log.e("print", "onResume:重新获取代理商 ");
        // Runs on every resume, so the agent data is refreshed each time the page returns to the
        // foreground, in addition to the fetch in initData.
        mPresenter.getAgentList();
        mTree = UserManage.getInstance().getAuthList();
        if (!Permission.hasAuth(mTree, "5")) {
            isAuthority =false;
            Log.e("print", "initData: 进货商城城无权限 ");
            layoutAccess.setVisibility(View.VISIBLE);
            // The empty listener makes the overlay consume taps, so they do not reach the store
            // content beneath it.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            isAuthority =true;
            Log.e("print", "initData: 进货商城you 权限 ");
            layoutAccess.setVisibility(View.GONE);
        }
        Log.e("print", "进货商城店铺状态: "+UserManage.getInstance().getShopStatus());
        // Status "5" hides layoutAccess2. This check reads UserManage.getShopStatus(), while the
        // two checks below read the user's shop_status field.
        if (Constants.getShopStatus(UserManage.getInstance().getShopStatus()).equals("5")) {
            Log.e("print", "initData: 进货商城用户为连锁版");
            layoutAccess2.setVisibility(View.GONE);
        }
        Log.e("print", "initData: 进货商城用户暂无权限"+UserManage.getInstance().getUser().shop_status);
        // These status checks run after the permission check, so an isAuthority set to true above
        // can still end up false. With permission "5" granted and status "1", for example,
        // layoutAccess is gone, layoutAccess2 is shown and isAuthority is false. A status outside
        // "0", "1" and "5" leaves layoutAccess2 as it was.
        if (Constants.getShopStatus(UserManage.getInstance().getUser().shop_status).equals("0")) {
            isAuthority= false;
            layoutAccess2.setVisibility(View.VISIBLE);
            layoutAccess2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button's current label picks the action, so setBtnStart decides whether
                    // a press calls support or opens the review screen.
                    if (btnStart.getText().equals("联系客服")) {
                        initDialog();//拨打客服
                    } else {
                        Intent intent = new Intent(getActivity(), ReviewActivity.class);
                        Shop shops = new Shop();
                        shops.shopid = UserManage.getInstance().getUser().shopid;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("shop", shops);
                        intent.putExtras(bundle);
                        // Started from the host activity with request code 2, so the result is
                        // delivered to that activity.
                        getActivity().startActivityForResult(intent, 2);
                    }
                }
            });
        }
        // Status "1" gets the same overlay and button behaviour as status "0".
        if (Constants.getShopStatus(UserManage.getInstance().getUser().shop_status).equals("1")) {
            isAuthority =false;
            layoutAccess2.setVisibility(View.VISIBLE);
            layoutAccess2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (btnStart.getText().equals("联系客服")) {
                        initDialog();//拨打客服
                    } else {
                        Intent intent = new Intent(getActivity(), ReviewActivity.class);
                        Shop shops = new Shop();
                        shops.shopid = UserManage.getInstance().getUser().shopid;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("shop", shops);
                        intent.putExtras(bundle);
                        getActivity().startActivityForResult(intent, 2);
                    }

                }
            });
        }


    }
    private void initDialog() {
      // The first listener dismisses the dialog and requests the call permission; the second only
      // dismisses it.
      dialog = DialogUtil.showCommonConfirm(getActivity(), "是否拨打01000000000?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //call
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                // If the permission is denied, onNext receives false and nothing happens; errors
                // are ignored as well.
                rxPermissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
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
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Reads the static flag, so it reflects the last onResume of any instance, and is false before
     * any resume has run.
     */
    public boolean isAuthority() {
        return isAuthority;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Fetches agents once the view exists and wires the store entry image to
        // CostStoreActivity, which is started from the host activity with request code 1.
        mPresenter.getAgentList();
        iv_jinru.setOnClickListener(view -> getActivity().startActivityForResult(new Intent(getActivity(), CostStoreActivity.class), 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "onActivityResult:EnterStoreFragment ");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Only the null check runs; no message is shown to the user.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class builds the view, and binding right after fills the @BindView fields that
        // onResume and the setters use.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; a second unbind would throw, so this must pair with the single
        // bind in onCreateView.
        unbinder.unbind();
    }

}
