/*
 * Hosts the settings screen as six tabbed pages in a pager that cannot be swiped, and acts as the
 * single MVP view for all of them. Child pages call the public request methods here, which forward
 * to one SettingPresenter, usually with the current user's token. The presenter's callbacks land
 * in the result and save overrides, which pass the data to the matching child fragment or show a
 * success alert. Pages are identified by their index in sTitle and in fragments, and the
 * permission routing depends on that order. An overlay covers the page when the user's authority
 * tree lacks entry "77".
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SettingContract;
import com.calmeno.clb.mvp.model.SettingModel;
import com.calmeno.clb.mvp.model.entity.AutoRemind;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.SMSInfo;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.model.entity.WeiXinInfo;
import com.calmeno.clb.mvp.presenter.SettingPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.FuPingSetFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SetMainFragment extends BaseFragment<SettingPresenter> implements SettingContract.View {

    @BindView(com.calmeno.clb.R.id.tabLayout_set_main)
    TabLayout mTabLayout;
    @BindView(com.calmeno.clb.R.id.view_pager_set)
    NoScrollViewPager mViewPager;

    /**
     * Page fragments in tab order, so index i belongs to sTitle[i]. Positions 2, 4 and 5, used
     * elsewhere, mean printFragment, guestShowFragment and fosterPrint.
     */
    private List<Fragment> fragments;
    private SetFragment setFragment;
    private WeiXinFragment weiXinFragment;
    private PrintFragment printFragment;
    private SMSFragment smsFragment;
    private FuPingSetFragment guestShowFragment;
    private RxPermissions mRxPermissions;
    private SignatureFragment fosterPrint;
    private View view;
    private Tree mTree;
    /**
     * Tab labels, also handed to the pager adapter; their order must stay in step with the
     * fragments list built in initData.
     */
    public String[] sTitle = {"软件基本设置", "微信公众号设置","小票打印设置",
            "短信发送设置","副屏显示设置","寄养设置"};
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Created against the host activity and handed out through getRxPermissions for media
        // permission requests.
        mRxPermissions = new RxPermissions(getActivity());
        // The appComponent parameter goes unused; the presenter is built from the application's
        // component instead.
        setupActivityComponent();
    }

    public void setupActivityComponent() {
        // Wires the model and presenter by hand from the application-wide component: repository
        // manager, a new Gson, error handler, image loader and app manager.
        mPresenter = new SettingPresenter(new SettingModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        view = inflater.inflate(com.calmeno.clb.R.layout.activity_setting, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Authority tree of the logged-in user; entry "77" decides whether the access overlay is
        // shown.
        mTree = UserManage.getInstance().getAuthList();
        if (!Permission.hasAuth(mTree, "77")) {
            layoutAccess.setVisibility(View.VISIBLE);
            // An empty listener still makes the overlay clickable, so it consumes taps instead of
            // letting them through to the views beneath it.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
        // One tab per sTitle entry, in the same order as the fragments list below.
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[2]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[3]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[4]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[5]));
        mTabLayout.setupWithViewPager(mViewPager);
        setFragment = SetFragment.newInstance();
        weiXinFragment = WeiXinFragment.newInstance();
        printFragment = PrintFragment.newInstance();
        smsFragment = SMSFragment.newInstance();
        guestShowFragment = FuPingSetFragment.newInstance();
        fosterPrint = SignatureFragment.newInstance();

        fragments = new ArrayList<>();
        fragments.add(setFragment);
        fragments.add(weiXinFragment);
        fragments.add(printFragment);
        fragments.add(smsFragment);
        fragments.add(guestShowFragment);
        fragments.add(fosterPrint);
        // Pages are added to the activity's fragment manager, not this fragment's child manager;
        // that is the manager SignatureFragment scans when it looks for this host.
        AdapterViewPager adapterViewPager =
                new AdapterViewPager(getActivity().getSupportFragmentManager(), fragments, sTitle);
        mViewPager.setAdapter(adapterViewPager);
        // Swiping is turned off, so pages change only through the tabs.
        mViewPager.setNoScroll(true);
    }

    /**
     * Returns -1 once onDestroyView has cleared mViewPager. Children compare the result with their
     * own index (SignatureFragment checks 5), so they skip loading then.
     */
    public int getCurrentPosition() {
        if (mViewPager != null) {
            return mViewPager.getCurrentItem();
        } else {
            return -1;
        }
    }

    public void SettingInfo() {
        // Each loader sends the current user's token; the presenter answers through the matching
        // result callback further down.
        mPresenter.SettingInfo(UserManage.getInstance().getUser().getToken());
    }

    public void WeiXinInfo() {
        mPresenter.WeiXinInfo(UserManage.getInstance().getUser().getToken());
    }

    public void PrinterInfo() {
        mPresenter.PrinterInfo(UserManage.getInstance().getUser().getToken());
    }

    public void SMSInfo() {
        mPresenter.SMSInfo(UserManage.getInstance().getUser().getToken());
    }

    /**
     * The entity is passed on exactly as the child page built it; no field is checked here.
     */
    public void SaveSettingInfo(Setting setting) {
        mPresenter.SaveSettingInfo(setting);
    }

    public void SaveWeiXinInfo(WeiXinInfo weiXinInfo) {
        mPresenter.SaveWeiXinInfo(weiXinInfo);
    }

    public void FosterPrint() {
        mPresenter.FosterPrint(UserManage.getInstance().getUser().token);
    }

    /**
     * Unlike the other save methods, the caller supplies the token.
     */
    public void SaveFosterPrint(FosterPrint mFosterPrint, String token) {
        mPresenter.SaveFosterPrint(mFosterPrint ,token);
    }

    public void SaveSMSInfo(SMSInfo smsInfo) {
        mPresenter.SaveSMSInfo(smsInfo);
    }

    public void SavePrinterInfo(PrinterInfo printerInfo) {
        mPresenter.SavePrinterInfo(printerInfo);
    }

    /**
     * The loading hooks do nothing, so the hideLoading calls in the upload callbacks have no
     * visible effect.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message rather than passing it on; launchActivity does the
        // same for its intent.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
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
    public void SettingInfoResult(Setting setting) {
        setFragment.initData(setting);
    }

    @Override
    public void SaveInfoResult(boolean result) {
        if (result) {
            // saveInCache runs only on success and before the alert, so a failed save leaves the
            // page's cache alone.
            setFragment.saveInCache();
            UiUtils.alertShowSuccess(getContext(), "保存成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
    }

    @Override
    public void WeiXinInfoResult(WeiXinInfo weiXinInfo) {
        weiXinFragment.initData(weiXinInfo);
    }

    @Override
    public void SaveWeiXin(boolean response) {
        if (response) {
            UiUtils.alertShowSuccess(getContext(), "保存成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
    }

    @Override
    public void PrinterInfoResult(PrinterInfo printerInfo) {
        //保存打印机设置
        UserManage.getInstance().savePrint(printerInfo);
        // The printer settings are stored in UserManage first, then shown on the print page.
        printFragment.initData(printerInfo);
    }

    @Override
    public void FosterPrintResult(FosterPrint fosterPrint) {
        this.fosterPrint.initData(fosterPrint);
    }

    @Override
    public void SaveFosterPrintResult(boolean response) {
        if (response) {
            UiUtils.alertShowSuccess(getContext(), "保存成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
    }

    @Override
    public void SavePrinter(boolean response) {
        if (response) {
            UiUtils.alertShowSuccess(getContext(), "保存成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
    }

    @Override
    public void SMSInfoResult(SMSInfo smsInfo) {
        smsFragment.initData(smsInfo);
    }

    @Override
    public void SaveSMSInfo(boolean response) {
        if (response) {
            UiUtils.alertShowSuccess(getActivity(), "保存成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
    }

    public void uploadFile(HashMap<String, File> map) {
        mPresenter.uploadFile(map);
    }

    public void getImagesMedia(String path) {
        mPresenter.getImagesMedia(path);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void uploadProgress(int currentProgress) {

    }

    @Override
    public void uploadSuccess(ImageBean result) {
        // Upload results always go to the print page, whichever page started the upload.
        printFragment.uploadSuccess(result);
        hideLoading();
    }

    @Override
    public void uploadFail(String errMsg) {
        UiUtils.alertShowError(getContext(),errMsg);
        hideLoading();
    }

    @Override
    public void showAutoRemind(AutoRemind autoRemind) {

    }

    @Override
    public void onRequestMediaPermissionSuccess(String type) {
        // Permission results are routed by pager index: 2 is the print page and 4 the
        // secondary-screen page. Any other page gets nothing.
        if (mViewPager.getCurrentItem() == 2) {
            printFragment.onRequestMediaPermissionSuccess(type);
        } else if (mViewPager.getCurrentItem() == 4) {
            guestShowFragment.onRequestMediaPermissionSuccess(type);
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the page list and the child references once the view is gone; from here on,
        // getCurrentPosition reports -1.
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        setFragment = null;
        weiXinFragment = null;
        printFragment = null;
        smsFragment = null;
        mTabLayout = null;
        mViewPager = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRxPermissions = null;
        // The presenter is released before the reference is dropped, and the null check keeps a
        // repeated onDestroy from calling into it again.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

}
