/*
 * Shows the goods list passed in the "data" extra, lets the user tick rows and give every ticked
 * row the same major and minor category, and opens NewGoodsStockInConfirmActivity only once no row
 * still has bcatid "0". The category tree is requested through the presenter in initData. It
 * arrives in showCategoryListData, which turns it into arrayListFenleiData for the popup opened by
 * showSeleteFenlei. Row selection is kept on each bean's select flag, and setCancel and setCat
 * keep tv_cancel enabled only while some row is ticked. The screen is registered on EventBus from
 * initData to onDestroy, so a FINISH_CAT_PAGE event can close it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.calmeno.clb.di.component.DaggerNewGoodsStockInSetCatComponent;
import com.calmeno.clb.mvp.contract.NewGoodsStockInSetCatContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CategotyOrLeble;
import com.calmeno.clb.mvp.model.entity.FastCategory;
import com.calmeno.clb.mvp.model.entity.NewGoodsStockInBean;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.presenter.NewGoodsStockInSetCatPresenter;
import com.calmeno.clb.mvp.ui.widget.CategotyOrLebleXpop;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 商品入库 设置分类
 */
public class NewGoodsStockInSetCatActivity extends BaseActivity<NewGoodsStockInSetCatPresenter> implements NewGoodsStockInSetCatContract.View {
    /**
     * Filled by the ButterKnife view binding, which also routes tv_cancel clicks to onViewClicked.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(com.calmeno.clb.R.id.tv_confirm)
    TextView tvConfirm;
    private boolean isFirstEnter = true;

    private int nowNum = 0;

    private int indexs = 1;
    private int pageNumber = 10;

    GoodsAdapter mAdapter;

    /**
     * The "id" intent extra, passed on unchanged to the confirm screen.
     */
    String mId = "";


    /**
     * Replaced in initRecyclerView by the list from the intent, and that same list backs mAdapter,
     * so category edits on its beans are what the confirm screen receives.
     */
    ArrayList<NewGoodsStockInBean> mGoodsList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewGoodsStockInSetCatComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_goods_stock_in_set_cat;
    }

    /**
     * EventBus tag: any String posted with it makes setFinishCatPage close this screen.
     */
    public static final String FINISH_CAT_PAGE = "FINISH_CAT_PAGE";

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so FINISH_CAT_PAGE events reach only a live
        // screen.
        EventBus.getDefault().register(this);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("设置分类");
        navBack.setOnClickListener(v -> finish());

        // No row is ticked at start, so the category button begins disabled and grey; setCancel
        // and setCat change it afterwards.
        tvCancel.setClickable(false);
        tvCancel.setTextColor(getResources().getColor(com.calmeno.clb.R.color.color_A6A6A6));

        mId = getIntent().getStringExtra("id");

        // The category request answers asynchronously in showCategoryListData, and until it
        // arrives the category popup will not open.
        getFeileiData();
        initRecyclerView();

        AppUtils.setOnRepetitionView(tvConfirm, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {

                // Finds the first row whose bcatid is "0", meaning no category is set yet. For
                // bcatids "3", "0", "5", index becomes 1, the failure dialog is shown and nothing
                // is opened.
                int index = -1;

                //查找未设置分类的商品
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).getBcatid().equals("0")) {
                        index = i;
                        break;
                    }
                }

                if (index != -1) {
                    DialogUtil.showFail("还有商品未设置分类，请设置");
                } else {
                    // Sends the adapter's live list as a Serializable together with the original
                    // id.
                    startActivity(new Intent(NewGoodsStockInSetCatActivity.this, NewGoodsStockInConfirmActivity.class)
                            .putExtra("data", (Serializable) mAdapter.getData())
                            .putExtra("id", mId)
                    );
                }
            }
        });

    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {

        mGoodsList.clear();

        // The incoming list replaces the field, and each bean's select flag is then cleared so the
        // screen always starts with nothing ticked.
        mGoodsList = (ArrayList<NewGoodsStockInBean>) getIntent().getSerializableExtra("data");

        for (int i = 0; i < mGoodsList.size(); i++) {
            mGoodsList.get(i).setSelect(false);
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsAdapter(mGoodsList);
        recyclerview.setAdapter(mAdapter);

        // Tapping a row's main view flips that bean's flag, redraws only that row and then
        // rechecks whether tv_cancel should be enabled.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewGoodsStockInBean mBean = (NewGoodsStockInBean) adapter.getItem(position);

            if (view.getId() == com.calmeno.clb.R.id.main) {
                mBean.setSelect(!mBean.isSelect());
                mAdapter.notifyItemChanged(position);
                setCancel();
            }
        });

    }


    /**
     * Looks for any ticked row. If there is none, tv_cancel becomes unselected, unclickable and
     * grey (A6A6A6); if any row is ticked, it becomes selected, clickable and dark (4E4E4E).
     */
    public void setCancel() {

        int index = -1;

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect()) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            tvCancel.setSelected(false);
            tvCancel.setClickable(false);
            tvCancel.setTextColor(getResources().getColor(com.calmeno.clb.R.color.color_A6A6A6));
        } else {
            tvCancel.setSelected(true);
            tvCancel.setClickable(true);
            tvCancel.setTextColor(getResources().getColor(com.calmeno.clb.R.color.color_4E4E4E));

        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows the text in a snackbar.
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
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each String posted with FINISH_CAT_PAGE; the message content is
     * ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = FINISH_CAT_PAGE)
    public void setFinishCatPage(String message) {
        finish();
    }


    /**
     * 商品列表
     */
    public class GoodsAdapter extends BaseQuickAdapter<NewGoodsStockInBean, BaseViewHolder> {

        public GoodsAdapter(List<NewGoodsStockInBean> sectionDatas) {
            super(com.calmeno.clb.R.layout.new_goods_stock_in_select_goods_item, sectionDatas);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewGoodsStockInBean mBean) {
            // Makes main a child click target, so taps reach the listener set in initRecyclerView.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);

            SelectableRoundedImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
            TextView cbChecked = helper.getView(com.calmeno.clb.R.id.cbChecked);
            // The check mark follows the bean's flag, which is why notifyItemChanged after a
            // toggle updates it.
            cbChecked.setSelected(mBean.isSelect());

            ImageUrl.setImageURL4(mContext, iv, mBean.getThumb(), 0);

            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_spec = helper.getView(com.calmeno.clb.R.id.tv_spec);
            TextView tv_price = helper.getView(com.calmeno.clb.R.id.tv_price);
            TextView tv_numbers = helper.getView(com.calmeno.clb.R.id.tv_numbers);
            TextView tv_cat = helper.getView(com.calmeno.clb.R.id.tv_cat);

            tv_name.setText(mBean.getProductname());
            tv_spec.setText("规格型号：" + mBean.getSpec());
            tv_price.setText("进货价：" + mBean.getPrice());
            tv_numbers.setText("入库数量：" + mBean.getNumbers() + mBean.getUnit_name());
            // The category is shown as "bcat_name/scat_name".
            tv_cat.setText("商品分类：" + mBean.getBcat_name() + "/" + mBean.getScat_name());
        }
    }

    /**
     * tv_cancel is clickable only while a row is ticked, so the category popup opens only when
     * there is something to assign.
     */
    @OnClick(com.calmeno.clb.R.id.tv_cancel)
    public void onViewClicked(View view) {
        if (view.getId() == com.calmeno.clb.R.id.tv_cancel) {
            showSeleteFenlei();
        }
    }


    /**
     * The last chosen category id pair. It is passed to the popup as the preselection and updated
     * both by a popup choice and by a fast-add result.
     */
    private String bcatid = "";
    private String scatid = "";

    /**
     * Copies the ids and names onto every ticked bean and clears its flag, then disables tv_cancel
     * and redraws the whole list, since many rows may change. With rows 0 and 2 ticked, both get
     * the new category and afterwards no row is ticked.
     */
    public void setCat(String bcatid, String scatid, String bcat_name, String scat_name) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect()) {
                NewGoodsStockInBean mBean = mAdapter.getData().get(i);
                mBean.setBcatid(bcatid);
                mBean.setScatid(scatid);
                mBean.setBcat_name(bcat_name);
                mBean.setScat_name(scat_name);
                mBean.setSelect(false);
            }
        }
        tvCancel.setSelected(false);
        tvCancel.setClickable(false);
        tvCancel.setTextColor(getResources().getColor(com.calmeno.clb.R.color.color_A6A6A6));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Asks for page 1 with rollpage 1000 in a single call, with the parameters passed through
     * AppUtils.getHashMapData; nothing is requested if the presenter is null.
     */
    private void getFeileiData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "category_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(map));
        }
    }

    ArrayList<CategotyOrLeble> arrayListFenleiData;

    @Override
    public void showCategoryListData(String data) {
        ArrayList<NewPhoneCategoryManage> arrayList;
        if (TextUtils.isEmpty(data)) {
            arrayList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + data);
            Type type = new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType();
            Gson gson = new Gson();
            arrayList = gson.fromJson(data, type);
        }
        arrayListFenleiData = new ArrayList<>();
        if (arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                CategotyOrLeble categotyOrLeble = new CategotyOrLeble();
                categotyOrLeble.setId(arrayList.get(i).getId());
                categotyOrLeble.setName(arrayList.get(i).getName());
                if (arrayList.get(i).getChild().size() > 0) {
                    ArrayList<CategotyOrLeble.CategotyOrLebleChild> childrenList = new ArrayList<>();
                    for (int j = 0; j < arrayList.get(i).getChild().size(); j++) {
                        CategotyOrLeble.CategotyOrLebleChild categotyOrLebleChild = new CategotyOrLeble.CategotyOrLebleChild();
                        categotyOrLebleChild.setChildId(arrayList.get(i).getChild().get(j).getId());
                        categotyOrLebleChild.setChildName(arrayList.get(i).getChild().get(j).getName());
                        categotyOrLebleChild.setParentid(arrayList.get(i).getChild().get(j).getPid());
                        childrenList.add(categotyOrLebleChild);
                        categotyOrLeble.setChildren(childrenList);
                    }
                }
                arrayListFenleiData.add(categotyOrLeble);
            }
        }

    }

    /**
     * Request code linking the popup's add action to the branch in onActivityResult.
     */
    private static final int CODE_FAST = 5;

    /**
     * 选择商品分类
     */
    private void showSeleteFenlei() {
        // With no categories loaded yet, or an empty tree, a tap on tv_cancel does nothing.
        if (arrayListFenleiData != null && arrayListFenleiData.size() > 0) {
            CategotyOrLebleXpop mCategotyOrLebleXpop = new CategotyOrLebleXpop(this, arrayListFenleiData, "选择商品分类", true, bcatid, scatid);

            // The shown popup is kept in basePopupViewFenlei so that onActivityResult can dismiss
            // it.
            basePopupViewFenlei = new XPopup.Builder(this)
                    .moveUpToKeyboard(false) // 是否移动到软键盘上面
                    .maxHeight(1000)
                    .asCustom(mCategotyOrLebleXpop)
                    .show();

            mCategotyOrLebleXpop.setCategotyOrLebleXpopLinster(new CategotyOrLebleXpop.CategotyOrLebleXpopLinster() {
                @Override
                public void onLebleXpop(String lable, String type, String borderId, String parent, String childName, String firstValue) {
                    bcatid = borderId;
                    scatid = parent;

                    setCat(borderId, parent, childName, firstValue);

                    Log.e("print", "bcatid: 大分类 " + borderId);
                    Log.e("print", "scatid:小分类 " + parent);
                    Log.e("print", "childName: " + childName);
                }
            });

            // The popup's add action opens FastAddCategotyActivity and expects a result under
            // CODE_FAST.
            mCategotyOrLebleXpop.setCategotyAdd(() -> {
                Intent mIntent = new Intent(NewGoodsStockInSetCatActivity.this, FastAddCategotyActivity.class);
                startActivityForResult(mIntent, CODE_FAST);
            });
        }
    }

    BasePopupView basePopupViewFenlei;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("print", "requestCode: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);

        // Only RESULT_OK is handled, so a cancelled or other result changes nothing.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case CODE_FAST://快速添加商品分类

                        // The returned FastCategory's parent and child ids become the stored pair
                        // and are applied at once to the ticked rows.
                        FastCategory mBean = (FastCategory) data.getSerializableExtra("data");

                        bcatid = mBean.getParent_id();
                        scatid = mBean.getChild_id();

                        setCat(mBean.getParent_id(), mBean.getChild_id(), mBean.getChild_name(), mBean.getParent_name());

                        // If the popup is still open, it is closed and the category tree is
                        // fetched again, so the next popup includes the new category; no fetch
                        // happens otherwise.
                        if (basePopupViewFenlei != null && basePopupViewFenlei.isShow()) {
                            basePopupViewFenlei.dismiss();
                            getFeileiData();
                        }
                        break;
                }
                break;
        }
    }


}
