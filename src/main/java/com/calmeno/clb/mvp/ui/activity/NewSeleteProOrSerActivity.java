/*
 * A picker screen with two tabs, products and services, that builds a selection in proOrSerIdsList
 * and returns it to the caller. setListData adds or removes picks by pid, and every change
 * refreshes the "selected N items" label. The bottom bar opens a popup that lists the picks with a
 * delete button on each row. It can also clear the whole selection after a confirmation, or send
 * the list back under "proOrSerIdsList" with RESULT_OK. Deletes and clears are passed on to the
 * tab pages through mAdapter.getPage(0) and getPage(1), so the pages must stay in that order.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewSeleteProOrSerComponent;
import com.calmeno.clb.mvp.contract.NewSeleteProOrSerContract;
import com.calmeno.clb.mvp.model.entity.ProOrSerEntity;
import com.calmeno.clb.mvp.presenter.NewSeleteProOrSerPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneProductManageFragment;
import com.calmeno.clb.mvp.ui.fragment.ShopServiceManageFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.DialogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新版选择商品或服务活动
 */
public class NewSeleteProOrSerActivity extends BaseActivity<NewSeleteProOrSerPresenter> implements NewSeleteProOrSerContract.View {
    @BindView(R.id.tv_selete_bottom)
    TextView tvSeleteBottom;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_buttom)
    RelativeLayout rlButtom;



    ArrayList<ProOrSerEntity> arrayList = new ArrayList<>();
    /**
     * The live selection. initData replaces it with the list that arrived in the intent, and
     * setListData, the popup and the clear dialog then change that same list in place. setListData
     * only appends a pid that is not already present.
     */
    public List<ProOrSerEntity> proOrSerIdsList = new ArrayList<>();

    ImageView navBack;

    /**
     * Index 0 becomes the product page and index 1 the service page. The casts on
     * mAdapter.getPage(0) and getPage(1) depend on this order.
     */
    private static final String[] sTitle = new String[]{"商品", "服务"};
    SmartTabLayout tabLayout;
    NoScrollViewPager viewPager;
    FragmentPagerItemAdapter mAdapter;

    Dialog mDialog;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewSeleteProOrSerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_selete_pro_or_ser;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //软键盘弹起时 界面上移
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        // These views are looked up by hand, with ids from the com.calmeno.tatavet R class, not
        // through @BindView. They must be found before the back listener and the tabs are set up.
        navBack = findViewById(com.calmeno.tatavet.R.id.nav_back);
        tabLayout = findViewById(com.calmeno.tatavet.R.id.tabLayout);
        viewPager = findViewById(com.calmeno.tatavet.R.id.view_pager);

        navBack.setOnClickListener(view -> finish());

        // Unchecked cast of the caller's list. From here on, the activity edits the caller's list
        // object in place.
        proOrSerIdsList = (List<ProOrSerEntity>) getIntent().getSerializableExtra("proOrSerIdsList");

        // Runs after the incoming list is assigned, so the label starts with the count that was
        // passed in.
        initSeleteBottomSize();
        initSmartTab();

    }


    /**
     * 初始化smarttab
     */
    private void initSmartTab() {
        Bundle bundle1 = new Bundle();
        Bundle bundle2 = new Bundle();

        // Both pages get empty argument bundles. The page order must match sTitle and the getPage
        // indices used for delete and clear.
        mAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(sTitle[0], NewPhoneProductManageFragment.class, bundle1)
                        .add(sTitle[1], ShopServiceManageFragment.class, bundle2)
                        .create());

        viewPager.setAdapter(mAdapter);
        // A limit of 4 is more than the two pages, so both fragments stay created. getPage can
        // then return them when a popup delete or a clear reaches a page that is not on screen.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setViewPager(viewPager);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before a snackbar is attempted.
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick routing through
        // NewSeleteProOrSerActivity_ViewBinding, after the base onCreate has run.
        ButterKnife.bind(this);
    }


    /**
     * Drop-down panel that lists the current picks. Its own onCreate builds a RecyclerView over
     * the empty proOrSerEntity list. The activity's onCreated callback also sets an adapter on the
     * same RecyclerView, backed by proOrSerIdsList.
     */
    public static class SeletePopupPopup extends PartShadowPopupView {
        RecyclerView recyclerView;
        TextView tvTotalPrice;

        SeletePopupAdapter seletePopupAdapter;

        List<ProOrSerEntity> proOrSerEntity = new ArrayList<>();


        public SeletePopupPopup(@NonNull Context context) {
            super(context);
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            recyclerView = findViewById(com.calmeno.tatavet.R.id.recyclerview);
            tvTotalPrice = findViewById(R.id.tv_total_price);



            // A one-column grid lays the picks out as a simple vertical list.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            seletePopupAdapter = new SeletePopupAdapter(proOrSerEntity);
            recyclerView.setAdapter(seletePopupAdapter);

        }

        public SeletePopupAdapter getSeletePopupAdapter() {
            return seletePopupAdapter;
        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popu_selete_pro_ser;
        }

        @Override
        protected void onDismiss() {

        }

        /**
         * Shows each pick's name and reports taps on its delete button as child clicks, which the
         * activity listens for.
         */
        static class SeletePopupAdapter extends BaseQuickAdapter<ProOrSerEntity, BaseViewHolder> {
            public SeletePopupAdapter(List<ProOrSerEntity> data) {
                super(R.layout.new_selete_pro_or_ser_popu_item, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, ProOrSerEntity item) {
                TextView tvName = helper.getView(R.id.item_title);

                tvName.setText(item.getName());
                // Without this registration, the activity's setOnItemChildClickListener would
                // never fire for tv_delete.
                helper.addOnClickListener(R.id.tv_delete);
            }
        }
    }


    @OnClick({R.id.tv_selete_bottom, R.id.tv_clear, R.id.tv_submit})
    public void onViewClicked(View view) {

        int viewId = view.getId();

        if (viewId == R.id.tv_selete_bottom) {
            //点击已选择

            seletePopupPopup = new SeletePopupPopup(this);

            new XPopup.Builder(this)
                    .enableDrag(false)
                    .atView(rlButtom)
                    .moveUpToKeyboard(false)                    //是否移动到软键盘上面
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onCreated() {
                            RecyclerView recyclerView = seletePopupPopup.findViewById(com.calmeno.tatavet.R.id.recyclerview);

                            recyclerView.setLayoutManager(new GridLayoutManager(NewSeleteProOrSerActivity.this, 1));
                            // The adapter wraps proOrSerIdsList itself, so removing an entry from
                            // the list also removes the row's data. Only notifyItemRemoved is then
                            // needed to update the screen.
                            seletePopupAdapter = new SeletePopupPopup.SeletePopupAdapter(proOrSerIdsList);
                            recyclerView.setAdapter(seletePopupAdapter);

                            if(proOrSerIdsList.size() > 0){
                                seletePopupAdapter.setNewData(proOrSerIdsList);
                            }


                            seletePopupAdapter.setOnItemChildClickListener((adapter1, view1, position) -> {
                                ProOrSerEntity item = (ProOrSerEntity) adapter1.getItem(position);
                                if (view1.getId() == R.id.tv_delete) {
                                    // Finds the entry by pid instead of using the adapter
                                    // position. Example: with picks [pid 5, pid 9], deleting the
                                    // pid 9 row finds index 1, removes it, notifies position 1,
                                    // and the label drops to 1.
                                    int delIndex = -1;
                                    for(int i=0;i<proOrSerIdsList.size();i++){
                                        if (proOrSerIdsList.get(i).getPid().equals(item.getPid())){
                                            delIndex = i;
                                            break;
                                        }
                                    }
                                    proOrSerIdsList.remove(delIndex);
                                    seletePopupAdapter.notifyItemRemoved(position);

                                    initSeleteBottomSize();

                                    // Type "0" sends the unpick to the product page. Any other
                                    // type goes to the service page.
                                    if (item.getType().equals("0")){
                                        ((NewPhoneProductManageFragment)mAdapter.getPage(0)).setDelItem(item.getPid());
                                    }else {
                                            ((ShopServiceManageFragment)mAdapter.getPage(1)).setDelItem(item.getPid());
                                    }

                                }
                            });

                        }

                        @Override
                        public void beforeShow() {

                        }

                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public boolean onBackPressed() {
                            return false;
                        }
                    })
                    .asCustom(seletePopupPopup)
                    .show();


        } else if (viewId == R.id.tv_clear) {

            // With nothing selected, no confirmation dialog is shown.
            if(proOrSerIdsList.size() == 0){
                return;
            }
            showClearDialog();


        } else if (viewId == R.id.tv_submit) {

            Intent intent = new Intent();
            // Returned under the same key it came in with, so the caller reads back the edited
            // selection.
            intent.putExtra("proOrSerIdsList", (Serializable) proOrSerIdsList);
            setResult(RESULT_OK, intent);
            finish();

        }
    }


    private void showClearDialog() {
        // mDialog is assigned from the return value before the confirm button can be tapped, so
        // the lambda can dismiss it. The list is cleared first, then both pages clear their
        // checks, then the label is refreshed.
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认清空？", view -> {
            proOrSerIdsList.clear();
            ((NewPhoneProductManageFragment) mAdapter.getPage(0)).setClearItem();
            ((ShopServiceManageFragment) mAdapter.getPage(1)).setClearItem();

            initSeleteBottomSize();

            mDialog.dismiss();
        },"确定","取消");

    }

    SeletePopupPopup.SeletePopupAdapter seletePopupAdapter;

    SeletePopupPopup seletePopupPopup;


    /**
     * Writes the selection count into the bottom label, for example "已选择 3 项" for three picks. An
     * empty list gives the same text with 0.
     */
    public void initSeleteBottomSize() {
        if (proOrSerIdsList.size() > 0) {
            tvSeleteBottom.setText("已选择 " + proOrSerIdsList.size() + " 项");
        } else {
            tvSeleteBottom.setText("已选择 0 项");
        }
    }


    /**
     * Toggles one pick by pid. An unknown pid is always appended, even when isAdd is false. A
     * known pid is removed only when isAdd is false. A known pid with isAdd true changes nothing,
     * so no duplicate is added. Example: with [pid 7], setListData(..., "7", ..., false) empties
     * the list and the label shows 0.
     */
    public void setListData(String name, String pid, String type, boolean isAdd) {



        //验证是否ck过
        int checkIndex = -1;
        for(int i=0;i<proOrSerIdsList.size();i++){
            if (proOrSerIdsList.get(i).getPid().equals(pid)){
                checkIndex = i;
                break;
            }
        }
        if (checkIndex == -1){
            //没添加过
            proOrSerIdsList.add(new ProOrSerEntity(name,pid,type));
        }else {
            //添加了
            if(!isAdd){
                //要取消
                proOrSerIdsList.remove(checkIndex);
            }
        }


        initSeleteBottomSize();

    }
}
