/*
 * Shows two list pages in a tabbed pager and serves as the view for OutboundPresenter. Page 0
 * holds the InFragment built with CHU_KU, and page 1 holds the OutFragment built with RU_KU.
 * getData and undo take a type key and pick the matching presenter request. The presenter answers
 * through the View callbacks, which send loading, load-more, list and undo results back to the
 * fragment built with the same key. A button-state request goes out at start, on each getData and
 * on each activity result, and its reply is cached in isHideButton. The fragment fields are set
 * only in initData, so every routing callback needs initData to have run first.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerOutboundComponent;
import com.calmeno.clb.di.module.OutboundModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OutboundContract;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.Ruku;
import com.calmeno.clb.mvp.presenter.OutboundPresenter;
import com.calmeno.clb.mvp.ui.fragment.InFragment;
import com.calmeno.clb.mvp.ui.fragment.OutFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class OutboundActivity extends BaseActivity<OutboundPresenter> implements OutboundContract.View {
    /**
     * Type keys. Each fragment is created with one of these, and every type-routed callback
     * compares against them with TextUtils.equals, so an unknown or null type is ignored.
     */
    public static final String RU_KU= "ru_ku";
    public static final String CHU_KU= "chu_ku";
    /**
     * Holds the InFragment built with CHU_KU, which is shown at page 0.
     */
    private InFragment outFragment;
    /**
     * Holds the OutFragment built with RU_KU, which is shown at page 1.
     */
    private OutFragment inFragment;
    private List<Fragment> fragments;

    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView mTitle;
    @BindView(R.id.nav_right_text1)
    TextView mRight1;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView mRight2;


    /**
     * Tab titles in page order; getTitle and the pager adapter both index into this array.
     */
    public static final String[] sTitle = {"出库", "入库"};

    /**
     * RU_KU gives sTitle[0] and CHU_KU gives sTitle[1]. Any other key gives an empty string, and a
     * null key throws NullPointerException from the string switch.
     */
    public static String getTitle(String type){
        switch (type) {
            case RU_KU:
                return sTitle[0];
            case CHU_KU:
                return sTitle[1];
        }
        return "";
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOutboundComponent
                .builder()
                .appComponent(appComponent)
                .outboundModule(new OutboundModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_outbound;
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back,com.calmeno.tatavet.R.id.nav_right_text2})
    public void OnClick(View view){
        switch (view.getId()){
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2:
                switch (mViewPager.getCurrentItem()){
                    case 0:
                        outFragment.clickSearch();
                        break;
                    case 1:
                        inFragment.clickSearch();
                        break;
                }
                break;
        }
    }

    /**
     * The body is empty, so the base class's version of this hook does not run for this screen.
     */
    @Override
    protected void setScreenBgLight(){

    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("出入库明细");
        setTitle("出入库明细");
        // The first right-hand text is hidden and the second is shown; OnClick treats the second
        // as the search trigger.
        mRight1.setVisibility(View.GONE);
        mRight2.setText("筛选");
        mRight2.setVisibility(View.VISIBLE);

        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[1]));
        mTabLayout.setupWithViewPager(mViewPager);
        // Each fragment gets its type key here, and that same key later routes loading, list and
        // undo results back to it.
        inFragment = OutFragment.newInstance(RU_KU);
        outFragment = InFragment.newInstance(CHU_KU);



        // List order fixes page order: index 0 is outFragment and index 1 is inFragment, matching
        // sTitle and the page switch in OnClick.
        fragments = new ArrayList<>();
        fragments.add(outFragment);
        fragments.add(inFragment);

        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager(), fragments, sTitle);
        mViewPager.setAdapter(adapter);
        mViewPager.setNoScroll(true);
        // The caller can pick the starting page with the int extra "id"; without it, page 0 opens.
        int position = getIntent().getIntExtra("id",0);
        mViewPager.setCurrentItem(position);
        // The reply to this request arrives in showButtonState.
        mPresenter.getButtonState("joindetailshow", UserManage.getInstance().getUser().getToken());
    }

    /**
     * All four type-routed loading callbacks send RU_KU to inFragment and CHU_KU to outFragment.
     */
    @Override
    public void showLoading(String type) {
        if(TextUtils.equals(type,RU_KU)){
            inFragment.showLoading(type);
        }else if(TextUtils.equals(type,CHU_KU)){
            outFragment.showLoading(type);
        }
    }

    @Override
    public void hideLoading(String type) {
        if(TextUtils.equals(type,RU_KU)){
            inFragment.hideLoading(type);
        }else if(TextUtils.equals(type,CHU_KU)){
            outFragment.hideLoading(type);
        }
    }

    @Override
    public void startLoadMore(String type) {
        if(TextUtils.equals(type,RU_KU)){
            inFragment.startLoadMore(type);
        }else if(TextUtils.equals(type,CHU_KU)){
            outFragment.startLoadMore(type);
        }
    }

    @Override
    public void endLoadMore(String type) {
        if(TextUtils.equals(type,RU_KU)){
            inFragment.endLoadMore(type);
        }else if(TextUtils.equals(type,CHU_KU)){
            outFragment.endLoadMore(type);
        }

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

    /**
     * The untyped loading hooks do nothing; loading is shown per page through the typed overloads
     * above.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Refreshes the button state, then starts the list request for the type using the current
     * user's token; the presenter receives value before key. For example, getData(true, RU_KU, k,
     * v, s, e, 2) calls getJoinDetailList(true, RU_KU, token, v, k, s, e, 2). An unknown type
     * sends only the button-state request.
     */
    public void getData(boolean isload,String type,String key,String value,String start,String end,int page){
        mPresenter.getButtonState("joindetailshow", UserManage.getInstance().getUser().getToken());
        if(TextUtils.equals(type,RU_KU)){
            mPresenter.getJoinDetailList(isload,RU_KU, UserManage.getInstance().getUser().getToken(),value,key,start,end,page);
        }else if(TextUtils.equals(type,CHU_KU)){
            mPresenter.getDecreaseList(isload,CHU_KU,UserManage.getInstance().getUser().getToken(),value,key,start,end,page);
        }
    }

    /**
     * The type argument is not consulted: Ruku lists always go to inFragment.
     */
    @Override
    public void renderJoinDetailListResult(ArrayList<Ruku> list, String type) {
        inFragment.updateData(list);
    }

    /**
     * Product lists always go to outFragment, whatever the type.
     */
    @Override
    public void renderDecreaseListResult(ArrayList<Product> list, String type) {
        outFragment.updateData(list);
    }

    /**
     * Runs for every request code. It re-requests the button state, and when resultCode is 0 (the
     * value of RESULT_CANCELED) it tells inFragment to reload through updateDatas.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print","onActivityResult: "+resultCode);
        mPresenter.getButtonState("joindetailshow", UserManage.getInstance().getUser().getToken());
        if(resultCode == 0){
            inFragment.updateDatas();
        }
    }

    /**
     * Holds the last value passed to showButtonState; it stays false until the first reply
     * arrives.
     */
    boolean isHideButton;

    public boolean isHideButton() {
        return isHideButton;
    }

    @Override
    public void showButtonState(boolean isHidden) {
        Log.e("print","showButtonState: "+isHidden);
        isHideButton = isHidden;
        if(!isHidden)inFragment.setllTop();
    }

    /**
     * A successful undo removes the item from the matching fragment; a failure changes nothing
     * here.
     */
    @Override
    public void renderUndoJoinDetailResult(boolean isSuc) {
      if(isSuc)inFragment.removeItem();
    }

    @Override
    public void renderUndoDecreaseResult(boolean isSuc) {
        if(isSuc)outFragment.removeItem();
    }

    /**
     * Sends an undo for one record id according to type: RU_KU goes to undoJoinDetail and CHU_KU
     * to undoDecrease. Results return through renderUndoJoinDetailResult or
     * renderUndoDecreaseResult, and other types send nothing.
     */
    public void undo(String type,int id){
          if(TextUtils.equals(type,RU_KU)){
              mPresenter.undoJoinDetail(UserManage.getInstance().getUser().getToken(),id);
          }else if(TextUtils.equals(type,CHU_KU)){
              mPresenter.undoDecrease(UserManage.getInstance().getUser().getToken(),id);
          }
    }
}
