package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerOverdraftComponent;
import com.calmeno.clb.di.module.OverdraftModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OverdraftContract;
import com.calmeno.clb.mvp.model.entity.DaiLiShang;
import com.calmeno.clb.mvp.model.entity.HuanKuan;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.presenter.OverdraftPresenter;
import com.calmeno.clb.mvp.ui.fragment.HuanKuanFragment;
import com.calmeno.clb.mvp.ui.fragment.ShengQingFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

public class OverdraftActivity extends BaseActivity<OverdraftPresenter> implements OverdraftContract.View {

    /**
     * Type keys given to the two fragments. Every typed callback compares against them with
     * TextUtils.equals, so other or null types are ignored.
     */
    public static final String DAI_HUAN_KUAN = "dai_huan_kuan";
    public static final String SHENG_QING_ZHONG= "sheng_qing_zhong";
    private HuanKuanFragment huanKuanFragment;
    private ShengQingFragment qingFragment;
    private List<Fragment> fragments;

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.nav_title)
    TextView mTitle;


    /**
     * Tab titles in page order; the same array is passed to the pager adapter.
     */
    public static final String[] sTitle = {"待还款", "申请透支"};

    /**
     * An unmatched key gives an empty string, and a null key throws NullPointerException from the
     * string switch.
     */
    public static String getTitle(String type) {
        switch (type) {
            case DAI_HUAN_KUAN:
                return sTitle[0];
            case SHENG_QING_ZHONG:
                return sTitle[1];
        }
        return "";
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOverdraftComponent
                .builder()
                .appComponent(appComponent)
                .overdraftModule(new OverdraftModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // When AppUtils.isPad reports true, the window is anchored to the right edge; this happens
        // before the layout id is handed to the base class.
        if(AppUtils.isPad(this))getWindow().getAttributes().gravity = Gravity.RIGHT;
        return com.calmeno.clb.R.layout.activity_overdraft;
    }

    @OnClick({R.id.nav_back})
    public void OnClick(View view){
        if (view.getId() == R.id.nav_back) {
            killMyself();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("透支管理");
        setTitle("透支管理");
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[1]));
        mTabLayout.setupWithViewPager(mViewPager);
        // Creation and list order fix the pages: huanKuanFragment at index 0 and qingFragment at
        // index 1.
        huanKuanFragment = HuanKuanFragment.newInstance(DAI_HUAN_KUAN);
        qingFragment = ShengQingFragment.newInstance(SHENG_QING_ZHONG);

        fragments = new ArrayList<>();
        fragments.add(huanKuanFragment);
        fragments.add(qingFragment);

        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager(), fragments, sTitle);
        mViewPager.setAdapter(adapter);
        mViewPager.setNoScroll(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Starts the list request for one page of the given type using the current user's token;
     * unknown types send nothing. For example, getData(false, SHENG_QING_ZHONG, 3) calls
     * getOverDraftList(false, SHENG_QING_ZHONG, token, 3).
     */
    public void getData(boolean isload,String type,int page){
        if(TextUtils.equals(type,DAI_HUAN_KUAN)){
            mPresenter.overDraftRepayMentList(isload,DAI_HUAN_KUAN, UserManage.getInstance().getUser().getToken(),page);
        }else if(TextUtils.equals(type,SHENG_QING_ZHONG)){
            mPresenter.getOverDraftList(isload,SHENG_QING_ZHONG,UserManage.getInstance().getUser().getToken(),page);
        }
    }

    /**
     * The reply arrives in requestOverDraftListResult, which opens the agent picker.
     */
    public void requestOverDraftList(){
        mPresenter.requestOverDraftList(UserManage.getInstance().getUser().getToken());
    }

    /**
     * Asks the presenter for an order for the given id; the reply arrives in overDraftPayResult.
     */
    public void todoHuanKuan(String id){
        mPresenter.overDraftPay(UserManage.getInstance().getUser().getToken(),id);
    }

    /**
     * Ids of zero or below are ignored.
     */
    public void todo(int id){
        if(id>0)mPresenter.requestOverdraft(UserManage.getInstance().getUser().getToken(),id);
    }

    /**
     * All four typed loading callbacks send DAI_HUAN_KUAN to huanKuanFragment and SHENG_QING_ZHONG
     * to qingFragment.
     */
    @Override
    public void showLoading(String type) {
        if(TextUtils.equals(type,DAI_HUAN_KUAN)){
            huanKuanFragment.showLoading(type);
        }else if(TextUtils.equals(type,SHENG_QING_ZHONG)){
            qingFragment.showLoading(type);
        }
    }

    @Override
    public void hideLoading(String type) {
        if(TextUtils.equals(type,DAI_HUAN_KUAN)){
            huanKuanFragment.hideLoading(type);
        }else if(TextUtils.equals(type,SHENG_QING_ZHONG)){
            qingFragment.hideLoading(type);
        }
    }

    @Override
    public void startLoadMore(String type) {
        if(TextUtils.equals(type,DAI_HUAN_KUAN)){
            huanKuanFragment.startLoadMore(type);
        }else if(TextUtils.equals(type,SHENG_QING_ZHONG)){
            qingFragment.startLoadMore(type);
        }
    }

    @Override
    public void endLoadMore(String type) {
        if(TextUtils.equals(type,DAI_HUAN_KUAN)){
            huanKuanFragment.endLoadMore(type);
        }else if(TextUtils.equals(type,SHENG_QING_ZHONG)){
            qingFragment.endLoadMore(type);
        }

    }

    /**
     * The type is not consulted: DaiLiShang lists always go to qingFragment.
     */
    @Override
    public void renderJoinDetailListResult(ArrayList<DaiLiShang> list, String type) {
         qingFragment.updateData(list);
    }

    @Override
    public void requestOverDraftListResult(ArrayList<DaiLiShang> list) {
       alertShowAll(list);
    }


    /**
     * Kept in fields so the click listeners below can dismiss the picker and the confirm dialog;
     * each new picker or dialog replaces the previous reference.
     */
    AlertView alertView;
    private Dialog dialog;

    private void alertShowAll(ArrayList<DaiLiShang> list){
         if(list == null||list.size()<=0){
             UiUtils.alertShowCommon(this,"无代理商");
             return;
         }

         // Agents are stored from index 0, one slot per agent
         int[] tagId = new int[list.size()];
         String[] tagName = new String[list.size()];

         for(int i=0;i<list.size();i++){
             tagId[i] = Integer.valueOf(list.get(i).id);
             tagName[i] = list.get(i).agentname;
         }

        alertView = new AlertView(null, null, null, null,
                tagName, this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // The picker closes first; a position past the agent arrays then stops here
                // without opening a dialog.
                alertView.dismiss();
                if(position>=tagId.length)return;
                // Both listeners read the dialog field at click time, so they dismiss whichever
                // confirm dialog was assigned last.
                dialog =  DialogUtil.showCommonConfirm(OverdraftActivity.this,"确定申请【"+tagName[position]+"】透支？",new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        todo(tagId[position]);
                        dialog.dismiss();
                    }
                },new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        alertView.setCancelable(true);

        alertView.show();

    }

    /**
     * HuanKuan lists always go to huanKuanFragment, whatever the type.
     */
    @Override
    public void renderDecreaseListResult(ArrayList<HuanKuan> list, String type) {
        huanKuanFragment.updateData(list);
    }

    /**
     * Success shows a success alert with an empty dismiss listener; a failure shows nothing here.
     */
    @Override
    public void requestOverdraftResult(boolean isSuc) {
      if(isSuc) UiUtils.alertShowSuccess(OverdraftActivity.this, "申请成功!", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
    }

    @Override
    public void overDraftPayResult(OrderResult orderResult) {
         // The order is used only when payid is non-empty; it then goes to the pay screen, and
         // otherwise an error alert is shown.
         if(orderResult!=null&&!TextUtils.isEmpty(orderResult.payid)){
             Intent intent = new Intent(this, PaySelectActivity.class);
             intent.putExtra("order",orderResult);
             startActivityForResult(intent,REQUEST_CODE_PAY);
         }else{
             UiUtils.alertShowError(this,"生成订单失败!");
         }
    }

    /**
     * Tags the pay-screen launch so that onActivityResult can pick out its result.
     */
    private final static int REQUEST_CODE_PAY = 3;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the pay screen refreshes page 0; any other request code or result
        // is ignored.
        if(requestCode == REQUEST_CODE_PAY&&resultCode==RESULT_OK){
            huanKuanFragment.onRefresh();
        }
    }
}
