/*
 * Shows one foster stay as four tabbed pages and drives the top bar's right button from the
 * current tab. initData reads the foster id and entry mode from the launching intent, keeps the
 * matching serialized room or list record, wires the back and right buttons, then requests foster
 * info and builds the pager. The right button's label doubles as its mode: "换房" opens room change
 * for request 1001, and "打印" sends a local print broadcast for the loaded record. Each fetch shows
 * a GIF loading dialog that hideLoading or a 20-second timer closes, and parsed info is pushed
 * into the first two pages.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewFosterDetailsComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewFosterDetailsContract;
import com.calmeno.clb.mvp.model.entity.NewFosterInfoData;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.mvp.model.entity.NewFosterTodayData;
import com.calmeno.clb.mvp.presenter.NewFosterDetailsPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewFosterConsumeFragment;
import com.calmeno.clb.mvp.ui.fragment.NewFosterDepositListFragment;
import com.calmeno.clb.mvp.ui.fragment.NewFosterInfoFragment;
import com.calmeno.clb.mvp.ui.fragment.NewFosterManageRecordFragment;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Description:新的寄养详情
 */
public class NewFosterDetailsActivity extends BaseActivity<NewFosterDetailsPresenter> implements NewFosterDetailsContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    /**
     * Filled by the generated view binding and looked up again by the same id in initSmartTab.
     */
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * Print confirmation dialog, kept as a field so the confirm lambda can dismiss the instance it
     * was built into.
     */
    Dialog mDialog;

    /**
     * Tab titles in the same order as the fragments added in initFragments; entry i labels pager
     * page i, and onPageSelected ties page 1 to the print button.
     */
    private static final String[] sTitle = new String[]{"寄养信息", "中途消费", "日志记录", "预存记录"};
    private List<String> mDataList = Arrays.asList(sTitle);
    ExamplePagerAdapter mExamplePagerAdapter;
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
        /**
         * Foster record id from the "fosterid" extra, sent as the fosterid parameter on every
         * get_foster_info request.
         */
        public String fosterid="";

    public String form_where="";//from_hotel_today=今日总览寄养  from_list=寄养列表  from_hotel_view=房间寄养信息
    /**
     * Set only in the from_hotel_today and from_hotel_view modes; it is the record handed to the
     * room-change screen and updated in place after a successful change.
     */
    public NewFosterTodayData newFosterTodayData;
    /**
     * Set only in the from_list mode, where it supplies just the pet thumbnail.
     */
    public NewFosterListTypeData newFosterListTypeData;
    /**
     * Parsed result of the latest foster info response; null until the first one arrives, which
     * sendBroadcastPrint checks.
     */
    public NewFosterInfoData mData;
    public int room_state=0;
    public String thumb="";//宠物头像

    /**
     * Handler that carries only the loading timeout; onDestroy clears it so the timeout cannot
     * fire after the activity is gone.
     */
    private Handler mHandler = new Handler();
    /**
     * Timeout posted by showLoading that force-closes the loading dialog if hideLoading has not
     * already done so.
     */
    private Runnable runnableLoading = new Runnable() {
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects the
        // presenter field through the generated members injector.
        DaggerNewFosterDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_foster_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The window pans instead of resizing when the keyboard opens, so the pager keeps its
        // height.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));

        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        navTitle.setText("寄养详情");


        // Both extras are read unconditionally; if the mode matches none of the three values
        // below, no record or thumbnail is loaded and the right button keeps its layout state.
        fosterid=getIntent().getStringExtra("fosterid");
        form_where=getIntent().getStringExtra("from");
        // Both hotel modes carry a NewFosterTodayData under room_info_data and start with the
        // room-change button visible, while the list mode carries a NewFosterListTypeData and
        // hides the button.
        if(form_where.equals("from_hotel_today")){
            //今日总览寄养
            newFosterTodayData= (NewFosterTodayData) getIntent().getSerializableExtra("room_info_data");
            navRight.setText("换房");
            navRight.setVisibility(View.VISIBLE);
            thumb=newFosterTodayData.getThumb();
        }else if(form_where.equals("from_list")){
            //寄养列表
            newFosterListTypeData=(NewFosterListTypeData)getIntent().getSerializableExtra("list_info_data");
            navRight.setVisibility(View.GONE);
            thumb=newFosterListTypeData.getThumb();
        }else if(form_where.equals("from_hotel_view")){
            //房间寄养信息
            newFosterTodayData= (NewFosterTodayData) getIntent().getSerializableExtra("room_info_data");
            navRight.setText("换房");
            navRight.setVisibility(View.VISIBLE);
            thumb=newFosterTodayData.getThumb();
        }

        // Dispatches on the button's current label rather than on the tab index, so onPageSelected
        // must keep the label in step with the page.
        navRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(navRight.getText().toString().equals("换房")){
                    // Returns without opening the room-change screen when
                    // NewPermission.checkAccess denies code "23".
                    if(!NewPermission.checkAccess(NewFosterDetailsActivity.this,"23")){
                        return;
                    }
                    Intent intent=new Intent(NewFosterDetailsActivity.this,NewFosterChangeRoomActivity.class);
                    intent.putExtra("room_info_data", newFosterTodayData);
                    // Request code 1001 is the one onActivityResult handles, and every result code
                    // there triggers a reload.
                    startActivityForResult(intent,1001);
                }else if(navRight.getText().toString().equals("打印")){
                   // The printer check and confirmation apply only when the printer-connect
                   // setting is on and the device is not a tablet; otherwise the broadcast goes
                   // out at once with no check.
                   if(UserManage.getInstance().isPrintConnet() && !AppUtils.isPad(NewFosterDetailsActivity.this)){
                       boolean isConnected=false;
                       // Scans every printer connection slot and stops at the first non-null one
                       // that reports a connection; one connected printer is enough.
                       for (int i = 0; i < DeviceConnFactoryManager.getDeviceConnFactoryManagers().length; i++) {
                           if(DeviceConnFactoryManager.getDeviceConnFactoryManagers() !=null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i] !=null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i].getConnState()){
                               isConnected=true;
                               break;
                           }

                       }
                       if(isConnected){
                           // On confirm the broadcast uses mData as it is at that moment, so a tap
                           // before the first response sends nothing.
                           mDialog= DialogUtil.showNewCommonConfirm(NewFosterDetailsActivity.this, "提示", "是否打印？", v1 -> {
                               NewFosterDetailsActivity.this.sendBroadcastPrint(mData);
                               mDialog.dismiss();
                           }, "确定", "取消");

                       }else{
                           DialogUtil.showFail("请先连接打印机");
                       }
                   }else{
                       NewFosterDetailsActivity.this.sendBroadcastPrint(mData);
                   }

                }
            }
        });
        // The fetch is issued before initSmartTab, yet showFosterInfo dereferences
        // mExamplePagerAdapter, which only initSmartTab creates.
        getFosterInfo();
        initSmartTab();
    }



    private void initSmartTab() {
        mViewPager = findViewById(R.id.view_pager);

        initFragments();

        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public float getTitleWeight(Context context, int index) {
                Log.e("print", "getTitleWeight: " + index);
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                // Normal and selected colors are equal, so the selected tab is marked only by the
                // bold typeface from onPageSelected and by the line indicator.
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switching pages fires onPageSelected, which restyles the titles and
                        // relabels the right button.
                        mViewPager.setCurrentItem(index);



                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(2);
                // Line height, width and corner radius are given in dp and converted to pixels for
                // the screen density.
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 28));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Forwards pager scrolling and selection to the indicator so the line follows swipes as
        // well as taps.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every title is reset to normal weight first, so only the newly selected one ends
                // up bold.
                for (int i1 = 0; i1 < mViewPager.getChildCount(); i1++) {
                    SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView) commonNavigator.getPagerTitleView(i1);
                    Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);//BOLD（加粗） ITALIC（倾斜） NORMAL(正常)
                    simplePagerTitleView.setTypeface(typeface);
                }
                SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView) commonNavigator.getPagerTitleView(position);
                Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);//BOLD（加粗） ITALIC（倾斜） NORMAL(正常)
                simplePagerTitleView.setTypeface(typeface);

                // Page 0 shows "换房" unless the screen came from the list, page 1 always shows
                // "打印", and other pages hide the button. For example, from_list on page 0 hides
                // it, and from_hotel_today on page 3 hides it too. The initial page gets no
                // selection callback, so its button state comes from initData.
                if(!form_where.equals("from_list")){
                    if(position==0){
                        navRight.setVisibility(View.VISIBLE);
                        navRight.setText("换房");
                    }else if(position==1){
                        navRight.setText("打印");
                        navRight.setVisibility(View.VISIBLE);
                    }else{
                        navRight.setVisibility(View.GONE);
                    }

                }else{
                    if(position==1){
                        navRight.setText("打印");
                        navRight.setVisibility(View.VISIBLE);
                    }else{
                        navRight.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }



    private void initFragments() {
        // This order fixes the page indices, and showFosterInfo casts getItem(0) to
        // NewFosterInfoFragment and getItem(1) to NewFosterConsumeFragment, so reordering breaks
        // those casts.
        ArrayList<Fragment> fragments = new ArrayList<>();
        NewFosterInfoFragment newFosterInfoFragment = new NewFosterInfoFragment();
        fragments.add(newFosterInfoFragment);
        NewFosterConsumeFragment newFosterConsumeFragment = new NewFosterConsumeFragment();
        fragments.add(newFosterConsumeFragment);
        NewFosterManageRecordFragment newFosterManageRecordFragment = new NewFosterManageRecordFragment();
        fragments.add(newFosterManageRecordFragment);
        NewFosterDepositListFragment newFosterDepositListFragment = new NewFosterDepositListFragment();
        fragments.add(newFosterDepositListFragment);

        mExamplePagerAdapter = new ExamplePagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mExamplePagerAdapter);

        // An offscreen limit above the page count keeps all four pages alive once created, so
        // switching tabs does not destroy them.
        mViewPager.setOffscreenPageLimit(5);
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the loading dialog's window from staying attached to a destroyed
        // activity.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        // Drops any pending loading timeout, including repeats queued by several showLoading
        // calls.
        mHandler.removeCallbacksAndMessages(null);
    }

    private Dialog loadingDialog = null;
    @Override
    public void showLoading() {
        try {
            // Built once and reused: a 60dp GIF image in a CustomDialog-styled dialog that the
            // user can cancel with back or an outside tap.
            if (loadingDialog == null) {
                GifDrawable gifDrawable =
                         new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView image = new ImageView(this);
                ViewGroup.LayoutParams paramsImg = new ViewGroup.LayoutParams(AppUtils.dip2px(this ,60), AppUtils.dip2px(this ,60));
                image.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(image, paramsImg);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }

            // Showing an already visible dialog is skipped, but each call still queues its own
            // 20-second timeout.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            //20s不消失 自动消失
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            // Failures while building or showing, such as a GIF that cannot be decoded, are only
            // logged, and the caller's fetch still goes ahead.
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    // removeCallbacks drops every queued copy of the timeout, but it runs only
                    // when the dialog was still showing.
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as hideLoading; the timeout runnable calls this after 20 seconds.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("------跳转返回=",requestCode+"   "+resultCode);
        // Every result from the room-change request reloads foster info. Result 2001 first copies
        // the new room type, id and name into newFosterTodayData, so a second room change starts
        // from the new room; it reads extras from data and needs newFosterTodayData, which both
        // hotel modes set.
        if (requestCode == 1001 ) {
            if(resultCode==2002){
                getFosterInfo();
            }else if(resultCode==2001){
                //成功换房间
                newFosterTodayData.setRoom_type(data.getStringExtra("room_type"));
                newFosterTodayData.setId(data.getStringExtra("room_id"));
                newFosterTodayData.setName(data.getStringExtra("room_name"));

                getFosterInfo();
            }else if(resultCode==2003){

                getFosterInfo();
            }else{
                getFosterInfo();
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showFosterInfo(String json) {
        // A null or empty response leaves mData and both pages unchanged.
        if (TextUtils.isEmpty(json)){
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:寄养信息" + json);
        // Gson maps the JSON onto NewFosterInfoData, and the anonymous TypeToken subclass supplies
        // the target type.
        mData = new Gson().fromJson(json, new TypeToken<NewFosterInfoData>() {
        }.getType());

        // getItem returns the stored instances, which instantiateItem keeps in step with the
        // fragments the pager shows; only pages 0 and 1 receive the data.
        NewFosterInfoFragment newFosterInfoFragment= (NewFosterInfoFragment) mExamplePagerAdapter.getItem(0);
        newFosterInfoFragment.setData(mData);


        NewFosterConsumeFragment newFosterConsumeFragment= (NewFosterConsumeFragment) mExamplePagerAdapter.getItem(1);
        newFosterConsumeFragment.setData(mData);
    }

    //获取寄养信息
    public void getFosterInfo(){
        // Without an injected presenter nothing is requested and no loading dialog appears.
        if (mPresenter != null) {

            HashMap<String, String> params = new HashMap<>();
            params.put("act", "get_foster_info");
            params.put("fosterid", fosterid+"");
            showLoading();
            // The act and fosterid pair goes through AppUtils.getHashMapData before it reaches the
            // presenter.
            mPresenter.getFosterInfo(AppUtils.getHashMapData(params));
        }
    }

    /**
     * Fixed-list pager adapter: getItem never creates a fragment but returns the instance at that
     * index, and the count is the list size.
     */
    public class ExamplePagerAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> fragments = new ArrayList<>();

        public ExamplePagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            // Keeps the caller's list in place of the empty one from the field initializer.
            fragments = list;
        }



        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    public void sendBroadcastPrint(NewFosterInfoData data){
        // foster info not loaded yet
        if (data == null) {
            return;
        }
        // Sent through LocalBroadcastManager, so only receivers registered with it in this app for
        // ACTION_PRINT_FOSTER get it; the intent carries the type and the loaded record's id.
        Intent intent = new Intent();
        intent.setAction("ACTION_PRINT_FOSTER");

        intent.putExtra("type","2");//寄养打印
        intent.putExtra("id",data.getId());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


}
