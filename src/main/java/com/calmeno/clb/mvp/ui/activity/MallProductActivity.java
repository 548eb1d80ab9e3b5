/*
 * Shows a paged list of mall products in one of two modes, chosen by the "type" intent extra.
 * TYPE2 lists the products of an activity given by "goodsids" and hides the filter UI. TYPE1 puts
 * three drop-down panels under a tab bar: agents, brands, and a sectioned category and pet-type
 * filter. Choosing a filter stores it in selectAgent, selectBrand, selectType or scatid, adds a
 * removable chip to tags and calls onRefresh; getData then passes those fields to the presenter.
 * Presenter callbacks fill the panels and, through updateData, the product list, while cart info
 * fetched on each resume drives the bottom shopping bar.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMallProductActivityComponent;
import com.calmeno.clb.di.module.MallProductActivityModule;
import com.calmeno.clb.manage.AnimationManage;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MallProductActivityContract;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.model.entity.Brand;
import com.calmeno.clb.mvp.model.entity.CartInfo;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.model.entity.PetType;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.SCActivity;
import com.calmeno.clb.mvp.model.entity.Tag;
import com.calmeno.clb.mvp.presenter.MallProductActivityPresenter;
import com.calmeno.clb.mvp.ui.adapter.AgentItemAdapter;
import com.calmeno.clb.mvp.ui.adapter.BrandItemAdapter;
import com.calmeno.clb.mvp.ui.adapter.MallProductItemAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.decoration.SpacesItemDecoration;
import com.calmeno.clb.mvp.ui.holder.AgentItemHolder;
import com.calmeno.clb.mvp.ui.holder.BrandItemHolder;
import com.calmeno.clb.mvp.ui.widget.LaybelLayout;
import com.calmeno.clb.mvp.ui.widget.MallShoppingLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MallProductActivity extends BaseRRCActivity2<MallProductActivityPresenter> implements MallProductActivityContract.View {

    /**
     * Values of the "type" intent extra. Any other value, including the default 0, makes initView,
     * the title and request branch of initData, and getData all do nothing.
     */
    public static final int TYPE1 = 1;
    public static final int TYPE2 = 2;
    private int mType;
    /**
     * Bottom cart bar. initCart shows it with the cart count or hides it when the count is not
     * positive, and its flow image is the target of the add-to-cart animation.
     */
    @BindView(R.id.mall_view_bottom)
    MallShoppingLayout mallProductActivity;

    private int activityId;
    /**
     * Passed unchanged to getActivityProduct in TYPE2 mode; read from the "goodsids" extra.
     */
    private String goodsids;
    private ArrayList<ProductType> productTypes;
    /**
     * Tab captions in tab order: index 0 opens mLayout (agents), 1 opens mLayout2 (brands) and 2
     * opens mLayout3 (filter), matching the switch cases in the tab listener.
     */
    public static final String[] sTitle = {"代理商", "品牌", "筛选"};
    private LinearLayout mLayoutTag;
    List<Brand> brandData = new ArrayList<>();
    private BrandItemAdapter brandAdapter;
    private RecyclerView brandRecyclerView;

    /**
     * These type strings mark each Tag with its source so addTag and removeTag can tell them
     * apart. Being final fields set from literals, they are constant expressions and can serve as
     * case labels in removeTag's switch.
     */
    private final String typeBrand = "brand";
    private Brand selectBrand;
    List<Agent> agentData = new ArrayList<>();
    private AgentItemAdapter agentAdapter;
    private RecyclerView agentRecyclerView;
    private final String typeAgent = "agent";


    private Agent selectAgent;
    private SearchAdapter searchAdapter;
    private RecyclerView searchRecyclerView;
    /**
     * Active filter chips. Because addTag first drops every tag of the same type, the list holds
     * at most one tag per type.
     */
    List<Tag> tags = new ArrayList<>();
    /**
     * Comma-separated category ids sent as a product-list filter. initData sets it to null when
     * the "tid" extra is absent.
     */
    private String scatid = "";
    private String typeName = "";
    /**
     * Import flag sent with each TYPE1 query. initData overwrites this default with the "isimport"
     * extra (null if absent), and removeTag restores "1".
     */
    private String isimport = "1";
    private final String typeScatid = "scatid";
    public final String tagsPetTypeId = "petType";
    /**
     * Id of the chosen pet type. It is null until the filter panel's OK or cancel runs, and empty
     * after a reset.
     */
    private String selectType;
    /**
     * Bound to the navigation back button, which closes the screen; any other view passed in goes
     * to the base onClick.
     */
    @OnClick(com.calmeno.tatavet.R.id.nav_back)
    public void  click(View v) {
        if(v.getId()==com.calmeno.tatavet.R.id.nav_back) killMyself();
        else super.onClick(v);
    }
    /**
     * Builds the Dagger component with a module wrapping this view and injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMallProductActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mallProductActivityModule(new MallProductActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Styles a tab caption: wrap-content size, gray 14sp text, a 5px gap to the drawable, and a
     * right-hand arrow only when res is a positive resource id.
     */
    private void initTabItem(TextView textView,String s,int res) {
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(14);
        textView.setCompoundDrawablePadding(5);
        textView.setText(s);
        if( res > 0){
            TextViewUtil.setRightDrawable(textView,res);
        }
    }

    public static final int MARGIN_BOTTOM = 50;
    /**
     * Needs initSearch to have run first, because the TYPE2 branch hides searchRecyclerView and
     * mLayoutTag, which initSearch creates and looks up.
     */
    private void initView() {
        // Activity mode hides the tab bar, filter list, chip row and search controls. bar_search
        // becomes INVISIBLE rather than GONE, so it keeps its space.
        if(TYPE2 == mType) {
            mTabLayout.setVisibility(View.GONE);
            searchRecyclerView.setVisibility(View.GONE);
            mLayoutTag.setVisibility(View.GONE);
            bar_search.setVisibility(View.INVISIBLE);
            tvSearch.setVisibility(View.GONE);
        }else if(TYPE1 == mType) {
            final TextView t1 = new TextView(this);
            final TextView t2 = new TextView(this);
            final TextView t3 = new TextView(this);
            initTabItem(t1,sTitle[0], R.mipmap.zhankai);
            initTabItem(t2,sTitle[1], R.mipmap.zhankai);
            initTabItem(t3,sTitle[2], R.mipmap.zhankai);
            final int color_normal = Color.parseColor("#999999");
            final int color_checked = Color.parseColor("#423b3f");
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(t1));
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(t2));
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(t3));

            // Each tab owns one panel: selecting shows it, unselecting hides it and reselecting
            // toggles it, so tapping the open tab again closes its panel. The brand and agent
            // check handlers also hide their panel directly, without a tab change.
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int pos = tab.getPosition();
                    switch (pos) {
                        case 0:
                            t1.setTextColor(color_checked);
                            mLayout.setVisibility(View.VISIBLE);
                            TextViewUtil.setRightDrawable(t1, R.mipmap.shouqi);
                            break;
                        case 1:
                            t2.setTextColor(color_checked);
                            mLayout2.setVisibility(View.VISIBLE);
                            TextViewUtil.setRightDrawable(t2, R.mipmap.shouqi);
                            break;
                        case 2:
                            mLayout3.setVisibility(View.VISIBLE);
                            t3.setTextColor(color_checked);
                            TextViewUtil.setRightDrawable(t3, R.mipmap.shouqi);
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    int pos = tab.getPosition();
                    switch (pos) {
                        case 0:
                            t1.setTextColor(color_normal);
                            mLayout.setVisibility(View.GONE);
                            TextViewUtil.setRightDrawable(t1, R.mipmap.zhankai);
                            break;
                        case 1:
                            t2.setTextColor(color_normal);
                            mLayout2.setVisibility(View.GONE);
                            TextViewUtil.setRightDrawable(t2, R.mipmap.zhankai);
                            break;
                        case 2:
                            mLayout3.setVisibility(View.GONE);
                            t3.setTextColor(color_normal);
                            TextViewUtil.setRightDrawable(t3, R.mipmap.zhankai);
                            break;
                    }
                }

                // The toggle reads the panel's current visibility rather than a stored flag. It
                // stays correct after a brand pick has hidden mLayout2 while tab 1 remained
                // selected: the next tap on that tab shows the panel again.
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    int pos = tab.getPosition();
                    switch (pos) {
                        case 0:
                            if (mLayout.getVisibility() == View.VISIBLE) {
                                TextViewUtil.setRightDrawable(t1, R.mipmap.zhankai);
                                mLayout.setVisibility(View.GONE);
                            } else {
                                TextViewUtil.setRightDrawable(t1, R.mipmap.shouqi);
                                mLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 1:
                            if (mLayout2.getVisibility() == View.VISIBLE) {
                                TextViewUtil.setRightDrawable(t2, R.mipmap.zhankai);
                                mLayout2.setVisibility(View.GONE);
                            } else {
                                TextViewUtil.setRightDrawable(t2, R.mipmap.shouqi);
                                mLayout2.setVisibility(View.VISIBLE);
                            }

                            break;
                        case 2:
                            if (mLayout3.getVisibility() == View.VISIBLE) {
                                TextViewUtil.setRightDrawable(t3, R.mipmap.zhankai);
                                mLayout3.setVisibility(View.GONE);
                            } else {
                                TextViewUtil.setRightDrawable(t3, R.mipmap.shouqi);
                                mLayout3.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Builds the contents of the three panels: the agent and brand grids, then the filter list in
     * mLayout3 with its OK and cancel handling, and last a touch listener that closes an open
     * panel.
     */
    @Override
    protected void initSearch() {
        initBrand();
        initAgent();
        mLayoutTag = (LinearLayout) findViewById(R.id.laybel_layout);
        //添加筛选布局
        searchRecyclerView = new RecyclerView(this);
        searchRecyclerView.setBackgroundColor(Color.WHITE);
        searchRecyclerView.setPadding(AppUtils.dip2px(this,14),0, AppUtils.dip2px(this,24),0);

        // On tablets the filter list takes the fixed tablet width and full height, pinned to the
        // right edge; on phones it spans the width with a 50dp bottom margin.
        if (AppUtils.isPad(this)) {
            int containerMaxWidth = getResources().getDimensionPixelSize(R.dimen.tablet_width);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(containerMaxWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            searchRecyclerView.setLayoutParams(params);
            mLayout3.addView(searchRecyclerView, params);
        } else {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, AppUtils.dip2px(this, MARGIN_BOTTOM));
            mLayout3.addView(searchRecyclerView, lp);
        }

        searchAdapter = new SearchAdapter(this);
        // Three-column grid whose span sizes come from SectionedSpanSizeLookup over the adapter's
        // sections.
        GridLayoutManager searchlayoutManage = new GridLayoutManager(this, 3);
        searchlayoutManage.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, searchlayoutManage));
        searchRecyclerView.setLayoutManager(searchlayoutManage);
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setSearChListener(new SearchAdapter.SearChListener() {
            // Rebuilds the filter from scratch: entries whose tagsId is tagsPetTypeId set
            // selectType, and all others are appended to scatid. For category picks with ids 12
            // and 15, scatid becomes "12,15," and the trim below leaves "12,15". The chip row
            // keeps only the chip for 15, because addTag replaces a chip of the same type.
            @Override
            public void clickOk(ArrayList<HotelEntity.TagsEntity.TagInfo> datas) {
                scatid = "";
                selectType = "";
                for (int i=0;i<datas.size();i++){
                    HotelEntity.TagsEntity.TagInfo item = datas.get(i);
                    if(TextUtils.equals(item.tagsId, tagsPetTypeId)){
                        selectType = item.tagId;
                        addTag(new Tag(item.tagId,item.tagName,tagsPetTypeId));
                    }else{
                        scatid += item.tagId+",";
                        addTag(new Tag(item.tagId,item.tagName,typeScatid));
                    }
                    initTag();
                }
                if(scatid.endsWith(",")){
                    scatid = scatid.substring(0,scatid.length()-1);
                }
                // Forces a full reload, then reselects the current tab. That runs onTabReselected,
                // which collapses the filter panel.
                pullToRefresh = true;
                onRefresh();
                mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()).select();
            }

            // Cancel clears only the two filter fields; chips and adapter checks stay as they are,
            // and the next getData sends no category or pet type.
            @Override
            public void clickCancel(ArrayList<HotelEntity.TagsEntity.TagInfo> datas) {
                scatid = "";
                selectType = "";
            }
        });

        // Touching a panel reselects the current tab, which toggles that panel closed. Returning
        // false leaves the event unconsumed, so the panel's own touch handling still runs.
        View.OnTouchListener onTouchListener = new View.OnTouchListener(){

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()).select();
                return false;
            }
        };
        mLayout.setOnTouchListener(onTouchListener);
        mLayout2.setOnTouchListener(onTouchListener);
        mLayout3.setOnTouchListener(onTouchListener);
    }

    /**
     * Builds the brand grid inside mLayout2 with 10dp spacing and a 50dp bottom margin: 6 columns
     * on tablets, 2 on phones.
     */
    private void initBrand() {
        brandRecyclerView = new RecyclerView(this);
        brandRecyclerView.setBackgroundColor(Color.WHITE);
        int margin = AppUtils.dip2px(this, 10);
        int marginV = AppUtils.dip2px(this, 10);
        RecyclerView.ItemDecoration decoration = new SpacesItemDecoration(margin, marginV);
        brandRecyclerView.addItemDecoration(decoration);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, AppUtils.dip2px(this, MARGIN_BOTTOM));
        mLayout2.addView(brandRecyclerView, layoutParams);
        brandAdapter = new BrandItemAdapter(brandData, this, new BrandItemHolder.checkListener() {
            // Single choice: the tapped brand becomes selectBrand and is checked, every other
            // brand is unchecked, and its chip replaces any earlier brand chip. The panel is then
            // hidden directly while tab 1 stays selected, and the list is reloaded.
            @Override
            public void onCheck(int position) {
                for (int i = 0; i < brandData.size(); i++) {
                    if (i == position) {
                        selectBrand = brandData.get(i);
                        selectBrand.setIsCheck(true);
                        addTag(new Tag(selectBrand.getId(), selectBrand.getCompanyname(), typeBrand));
                        initTag();
                    } else
                        brandData.get(i).setIsCheck(false);
                }
                brandAdapter.notifyDataSetChanged();
                mLayout2.setVisibility(View.GONE);
                onRefresh();
            }
        });
        brandRecyclerView.setAdapter(brandAdapter);
        if (AppUtils.isPad(this)){
            UiUtils.configRecycleView(brandRecyclerView,new GridLayoutManager(this,6, LinearLayoutManager.VERTICAL,false));
        }else {
            UiUtils.configRecycleView(brandRecyclerView,new GridLayoutManager(this,2, LinearLayoutManager.VERTICAL,false));
        }
    }

    /**
     * Builds the agent grid in mLayout the same way as initBrand. A pick sets selectAgent,
     * replaces the agent chip, hides mLayout and reloads.
     */
    private void initAgent() {
        agentRecyclerView = new RecyclerView(this);
        agentRecyclerView.setBackgroundColor(Color.WHITE);
        int margin = AppUtils.dip2px(this, 10);
        int marginV = AppUtils.dip2px(this, 10);
        RecyclerView.ItemDecoration decoration = new SpacesItemDecoration(margin, marginV);
        agentRecyclerView.addItemDecoration(decoration);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, AppUtils.dip2px(this, MARGIN_BOTTOM));
        mLayout.addView(agentRecyclerView, layoutParams);

        agentAdapter = new AgentItemAdapter(agentData, this, new AgentItemHolder.checkListener() {
            @Override
            public void onCheck(int position) {
                for (int i = 0; i < agentData.size(); i++) {
                    if (i == position) {
                        selectAgent = agentData.get(i);
                        selectAgent.isCheck = true;
                        addTag(new Tag(selectAgent.getId(),selectAgent.getAgentname(),typeAgent));
                        initTag();
                    } else
                        agentData.get(i).isCheck = false;
                }
                agentAdapter.notifyDataSetChanged();
                mLayout.setVisibility(View.GONE);
                onRefresh();
            }
        });
        agentRecyclerView.setAdapter(agentAdapter);
        if (AppUtils.isPad(this)){
            UiUtils.configRecycleView(agentRecyclerView,new GridLayoutManager(this,6, LinearLayoutManager.VERTICAL,false));
        }else {
            UiUtils.configRecycleView(agentRecyclerView,new GridLayoutManager(this,2, LinearLayoutManager.VERTICAL,false));
        }
    }

    /**
     * Replaces rather than stacks: every tag of the same type is removed before the new one is
     * appended at the end. Adding brand B when tags is [category, brand A] gives [category, brand
     * B].
     */
    private void addTag(Tag tag) {
        for (int i = tags.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(tags.get(i).type, tag.type)) {
                tags.remove(i);
            }
        }
        for (int i = tags.size() - 1; i >= 0; i--){
            if (TextUtils.equals(tags.get(i).id,tag.id)
                    &&TextUtils.equals(tags.get(i).type,tag.type)
                    &&TextUtils.equals(tags.get(i).name,tag.name))
                return;
        }
        tags.add(tag);

    }

    /**
     * Undoes the filter behind the chip at pos, then reloads. pos must be a valid index into tags;
     * the chip row supplies it and is built in the same order as tags.
     */
    private void removeTag(int pos){
        Tag tag = tags.get(pos);
        // A chip with exactly this name also clears scatid and resets isimport to "1", whatever
        // its type.
        if(TextUtils.equals(tag.name,"进口商品")){
            scatid = "";
            isimport = "1";
        }
        // Each type clears its own filter field and the matching checked state, so the panels
        // agree with the chips.
        switch (tag.type){
            case typeScatid:
                scatid = "";
                searchAdapter.clearCheckedByTag(tag);
                break;
            case tagsPetTypeId:
                selectType = "";
                searchAdapter.clearCheckedByTag(tag);
                break;
            case typeBrand:
                selectBrand = null;
                // Unchecks the first brand, searching from the end, whose id matches the chip.
                for(int i=brandData.size()-1;i>=0;i--){
                    if(TextUtils.equals(brandData.get(i).getId(),tag.id)){
                        brandData.get(i).setIsCheck(false);
                        break;
                    }
                }
                brandAdapter.notifyDataSetChanged();
                break;
            case typeAgent:
                selectAgent = null;
                for(int i=agentData.size()-1;i>=0;i--){
                    if(TextUtils.equals(agentData.get(i).getId(),tag.id)){
                        agentData.get(i).isCheck = false;
                        break;
                    }
                }
                agentAdapter.notifyDataSetChanged();
                break;
        }
        // Drops every tag equal to the removed one in id, name and type.
        for (int i = tags.size() - 1; i >= 0; i--){
            if (TextUtils.equals(tags.get(i).id,tag.id)
                    &&TextUtils.equals(tags.get(i).name,tag.name)
                    &&TextUtils.equals(tags.get(i).type,tag.type))
                tags.remove(i);
        }
        onRefresh();
    }

    /**
     * Rebuilds the chip row from scratch each time: a new LaybelLayout is inflated with the
     * current tag names and replaces whatever mLayoutTag held. Tapping a chip removes it and
     * rebuilds the row again.
     */
    private void initTag() {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            data.add(tags.get(i).name);
        }
        LaybelLayout laybelLayout = (LaybelLayout) LayoutInflater.from(this).inflate(R.layout.bellayout, null);
        laybelLayout.setAdapter(new LaybelLayout.Adapter(data) {
            @Override
            public View getView() {
                return createViewHolder(MallProductActivity.this);
            }

            @Override
            public void onDataSet(View view, String item) {
                // 999 is the id that createViewHolder gives the chip's TextView.
                TextView textview = view.findViewById(999);
                textview.setText(item);
            }
        });
        laybelLayout.setOnItemClickListener(new LaybelLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                removeTag(pos);
                initTag();
            }
        });
        mLayoutTag.removeAllViews();
        mLayoutTag.addView(laybelLayout);
    }

    /**
     * Each chip is a RelativeLayout holding one rounded-background TextView with id 999, 8dp by
     * 2dp padding and 10dp side margins.
     */
    private View createViewHolder(Context context) {
        RelativeLayout view = new RelativeLayout(context);
        TextView textView = new TextView(context);
        textView.setId(999);
        textView.setPadding(AppUtils.dip2px(this, 8), AppUtils.dip2px(this, 2), AppUtils.dip2px(this, 8), AppUtils.dip2px(this, 2));
        textView.setBackgroundResource(R.drawable.common_round_bg12);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(AppUtils.dip2px(this, 10),0,AppUtils.dip2px(this, 10),0);
        view.addView(textView, params);
        return view;
    }


    /**
     * Re-fetches cart info every time the screen returns to the foreground, so the bottom bar
     * shows the current count; getCartInfoResult hands the reply to initCart.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        String token = UserManage.getInstance().getUser().getToken();
        mPresenter.getCartInfo(token);
    }

    /**
     * Turns the category tree into filter sections: one section per top-level type and one tag per
     * child. Children keep their parentid as tagsId, so clickOk adds them to scatid unless a
     * parentid equals tagsPetTypeId. Every occurrence of the two words is stripped from names, so
     * "宠物玩具" is shown as "玩具".
     */
    @Override
    public void productTreeResult(ArrayList<ProductType> entityList) {
        productTypes = entityList;
        ArrayList<HotelEntity.TagsEntity> datas = new ArrayList<>();
        for (ProductType type : entityList) {
            HotelEntity.TagsEntity entity = new HotelEntity.TagsEntity();
            entity.tagsName = type.catname;
            LogUtils.d(type.toString());
            ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfoArrayList = new ArrayList<>();
            for (int i = 0; i < type.child.size(); i++) {
                HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
                tagInfo.tagsId = type.child.get(i).parentid;
                tagInfo.tagId = type.child.get(i).id;
                tagInfo.tagName = type.child.get(i).catname.replace("宠物","").replace("用品","");
                tagInfoArrayList.add(tagInfo);
            }
            entity.tagInfoList = tagInfoArrayList;
            datas.add(entity);

        }
        searchAdapter.update(datas);
    }

    /**
     * Appends to brandData. A null or empty reply is ignored and leaves the grid unchanged.
     */
    @Override
    public void BrandListResult(ArrayList<Brand> entityList) {
        if (entityList != null && entityList.size() > 0) {
            brandData.addAll(entityList);
            brandAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends to agentData; a null or empty reply is ignored.
     */
    @Override
    public void AgentListResult(ArrayList<Agent> entityList) {
        if (entityList != null && entityList.size() > 0) {
            agentData.addAll(entityList);
            agentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Wraps all pet types into one section whose tags carry tagsPetTypeId as tagsId. That is the
     * marker clickOk uses to set selectType instead of scatid.
     */
    @Override
    public void PetTypeListResult(ArrayList<PetType> data) {
        ArrayList<HotelEntity.TagsEntity> datas = new ArrayList<>();
        HotelEntity.TagsEntity entity = new HotelEntity.TagsEntity();
        entity.tagsName = "宠物类型";
        ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfos = new ArrayList<>();
        for(int i=0;i<data.size();i++){
            HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
            tagInfo.tagsId = tagsPetTypeId;
            tagInfo.tagId = data.get(i).id;
            tagInfo.tagName = data.get(i).name;
            tagInfos.add(tagInfo);
        }
        entity.tagInfoList = tagInfos;
        datas.add(entity);
        searchAdapter.update(datas);
    }

    @Override
    public void getCartInfoResult(CartInfo cartInfo) {
        initCart(cartInfo);
    }

    /**
     * Reads the launch extras, prepares the views, and then, per mode, sets the title or requests
     * the four filter sources. A category chip is added only when both "tid" and "tname" are
     * non-empty.
     */
    @Override
    protected void initData() {
        scatid = getIntent().getStringExtra("tid");
        typeName = getIntent().getStringExtra("tname");
        isimport = getIntent().getStringExtra("isimport");
        if (!TextUtils.isEmpty(scatid) && !TextUtils.isEmpty(typeName)) {
            addTag(new Tag(scatid, typeName, typeScatid));
        }
        mType = getIntent().getIntExtra("type", 0);
        activityId = getIntent().getIntExtra("activityId", 0);
        goodsids = getIntent().getStringExtra("goodsids");
        initView();
        initProduct();
        if(TYPE2 == mType) {
            tvTitle.setText("活动产品");
            setTitle("活动产品");
        }else if(TYPE1 == mType) {
            // The four replies arrive through PetTypeListResult, BrandListResult, AgentListResult
            // and productTreeResult. initTag draws any chip added from the extras above.
            mPresenter.getPetTypeList(UserManage.getInstance().getUser().getToken(),1,1000);
            mPresenter.getBrandList(UserManage.getInstance().getUser().getToken(),0,1,1000);
            mPresenter.getAgentList(UserManage.getInstance().getUser().getToken(),1,1000);
            mPresenter.getProductTree(UserManage.getInstance().getUser().getToken(),0);
            initTag();
        }
    }

    @Override
    public void renderAddToCartResult(MallProduct mallProduct) {

    }

    private MallProductItemAdapter mAdapter;
    private List<MallProduct> mData = new ArrayList<>();

    @Override
    public void deleteProductResult(boolean delete,String data) {

    }

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    private void initProduct() {
        // The detail screen receives the whole product as a Serializable under "mallProduct".
        mAdapter = new MallProductItemAdapter(mData, this, new MallProductItemAdapter.ItemClickListener() {
            @Override
            public void goDetail(MallProduct product) {
                Intent intent = new Intent(MallProductActivity.this, MallProductDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("mallProduct", product);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            // Sends the add request and runs the fly-to-cart animation from the tapped view to the
            // cart bar's image; the cart count is re-fetched only after the animation finishes.
            // Integer.valueOf throws NumberFormatException for a product id that is not a decimal
            // integer.
            @Override
            public void addToCart(MallProduct product, View view) {
                String token = UserManage.getInstance().getUser().getToken();
                mPresenter.addToCart(token, Integer.valueOf(product.getId()), 1, 0);
                animationManage.addCart(MallProductActivity.this, mMainLayout, view, mallProductActivity.getFlowImage(), mallProductActivity.getFlowImage(),
                        new AnimationManage.FinishListener() {
                            @Override
                            public void finish() {
                                String token = UserManage.getInstance().getUser().getToken();
                                mPresenter.getCartInfo(token);
                            }
                        });
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Sends the query for the current mode with getDataSize, the number of products already
     * loaded, as the last argument. In TYPE1 an unselected brand or agent is sent as an empty
     * string, and the other filter fields and mKey are sent as they are.
     */
    @Override
    protected void getData() {
        if(TYPE2 == mType)
        mPresenter.getActivityProduct(pullToRefresh,UserManage.getInstance().getUser().getToken(),0,goodsids,getDataSize());
        else if(TYPE1 == mType)
        mPresenter.getProductList(pullToRefresh,UserManage.getInstance().getUser().getToken(),
                selectBrand!=null?selectBrand.getId():"",
                selectType,"",
                scatid,
                selectAgent!=null?selectAgent.getId():"",
                isimport,mKey,getDataSize());
    }

    /**
     * Count of products held so far, the value getData sends with each query.
     */
    @Override
    public int getDataSize() {
        return mData.size();
    }

    @Override
    public void renderProductListResult(ArrayList<MallProduct> dataList) {
       updateData(dataList);
    }

    @Override
    public void renderActivityProductResult(SCActivity activity) {
        updateData(activity.productres);
    }

    /**
     * On a pull-to-refresh the list is emptied and NullTime reset before the page is added. A null
     * or empty page adds nothing and increments NullTime, so NullTime counts empty replies since
     * the last refresh. refreshView runs in both cases.
     */
    public void updateData(ArrayList<MallProduct> dataList){
        if (pullToRefresh) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if(dataList!=null&&dataList.size()>0){
            mData.addAll(dataList);
            mAdapter.notifyDataSetChanged();
        }
        else{
            NullTime++;
        }
        refreshView();
    }

    AnimationManage animationManage = new AnimationManage();
    /**
     * Shows the bar only when numbers parses to a value above zero. "3" shows it and pads
     * frameLayout by 49dp so the bar does not cover the list, while null, "" or "0" hide it and
     * drop the padding. Float.valueOf throws NumberFormatException on a non-numeric count. The
     * OnJieSuan listener, set again on each call, opens the shopping cart.
     */
    protected void initCart(CartInfo cartInfo) {
        if (cartInfo != null && !TextUtils.isEmpty(cartInfo.numbers) && Float.valueOf(cartInfo.numbers)>0) {
            mallProductActivity.updateData(cartInfo);
            mallProductActivity.setVisibility(View.VISIBLE);
            frameLayout.setPadding(0,0,0,AppUtils.dip2px(this,49));
            mallProductActivity.setOnClickListener(new MallShoppingLayout.MallClickListener() {
                @Override
                public void OnJieSuan() {
                    Intent intent = new Intent(MallProductActivity.this, ShoppingCartActivity.class);
                    startActivity(intent);
                }
            });
        } else{
            frameLayout.setPadding(0,0,0,0);
            mallProductActivity.setVisibility(View.INVISIBLE);
        }
    }


}
