/*
 * Drives a shopping cart screen: it requests the cart through the presenter, renders the returned
 * groups of goods, totals quantity, price and discount, and works out how far the total is below a
 * send-price threshold. Each user action on a group, a goods line or the bottom bars (select,
 * select all, change count, delete, pick a promotion, pick gifts, change spec, place an order)
 * calls one presenter method, and the success callbacks request the cart again, so the server's
 * reply is what updates checkboxes and totals. Three popup windows share fragment fields such as
 * cartId, brandId, activityId, propertyBeans and propertyID, which the click handlers set before
 * each popup opens. A default or picked delivery address is kept in mAddress and addressId, which
 * feed both the cart request and the order page. The static isCars flag, set by newInstance,
 * chooses between a back button and an agent selector in the header.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreBuyComponent;
import com.calmeno.clb.di.module.StoreBuyModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.contract.StoreBuyContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.HandleCartsGoods;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.model.entity.StoreBuy;
import com.calmeno.clb.mvp.model.entity.StoreBuy2;
import com.calmeno.clb.mvp.presenter.StoreBuyPresenter;
import com.calmeno.clb.mvp.ui.activity.AddressListActivity;
import com.calmeno.clb.mvp.ui.activity.StockStoreCommodityDetailActivity;
import com.calmeno.clb.mvp.ui.activity.StockStoreOrderDetailActivity;
import com.calmeno.clb.mvp.ui.activity.StockStoreSearchResultActivity;
import com.calmeno.clb.mvp.ui.adapter.StoreBuyAdapter;
import com.calmeno.clb.mvp.ui.adapter.StoreBuyMJAdapter;
import com.calmeno.clb.mvp.ui.adapter.StoreBuyZSAdater;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Use the {@link StoreBuyFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StoreBuyFragment extends BaseFragment<StoreBuyPresenter> implements StoreBuyContract.View, StockStoreCommodityDetailContract.View {
    /**
     * Shows the current agent name; it is visible only when isCars is "0" and clickable only when
     * the user has more than one agent.
     */
    @BindView(R.id.tv_daili)
    TextView tvDaili;
    Unbinder unbinder;
    @BindView(R.id.nav_iv_back)
    ImageView ivBack;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_xiandan)
    RelativeLayout rlXiadan;
    @BindView(R.id.check_quanxun_xiadan)
    CheckBox checkQuanxunXiadan;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.tv_count_money)
    TextView tvCountMoney;
    @BindView(R.id.tv_xiadan)
    TextView tvXiadan;
    @BindView(R.id.tv_send_price)
    TextView tvSendPrice;
    @BindView(R.id.tv_youhui)
    TextView tvYouhuijia;
    @BindView(R.id.ll_b)
    LinearLayout llB;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_delect)
    TextView tvDelect;
    @BindView(R.id.rl_delect)
    RelativeLayout rlDelect;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.check_quanxun_delect)
    CheckBox checkQuanxunDelect;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.ll_selecr_address)
    LinearLayout llSelecrAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Static, so every instance shares the value last passed to newInstance. "1" shows the back
     * button, "0" shows the agent label, and the broadcast receiver resets it to "0". With the
     * default "" neither branch in initData or the show methods changes the header.
     */
    static String isCars="";

    /**
     * Holds the groups from the last cart response; showStoreBuyData and showStoreBuyDataType
     * clear and refill it, and the select-all, delete and order handlers read selection state from
     * it.
     */
    ArrayList<StoreBuy> storeBuyArrayList = new ArrayList<>();
    /**
     * Constructed with storeBuyArrayList; the show methods refill that list and then call
     * notifyDataSetChanged on this adapter.
     */
    private StoreBuyAdapter mBuyAdapter = new StoreBuyAdapter(storeBuyArrayList, getActivity());
    /**
     * Static copy of mPresenter, set in initData and cleared in onDestroy. getStoreBuyDataTypes
     * uses it only when mPresenter is null.
     */
    static StoreBuyPresenter storeBuyPresenter;
    StoreBuyAdapter.StoreBuyAdapterInAdapter adapterInAdapter;
    /**
     * Created and registered in initData and unregistered in onDestroy; initData unregisters an
     * earlier instance first so only one is registered per fragment.
     */
    private BroadcastReceiver myBroadcastReceiver = null;
    private IntentFilter intentFilter;

    private View emptyView;

    /**
     * Promotion list popup built by showPopupWindow; initWindowView dismisses it when a promotion
     * with gifts is picked so the gift popup can take its place.
     */
    private PopupWindow mPopupWindow;

    /**
     * Gift popup built by showPopupWindow_DPZP, sized like the promotion popup.
     */
    private PopupWindow mPopupWindow_DPZP;

    /**
     * Adapter of the current gift popup; its GiftBean items carry the chosen counts that the
     * confirm button turns into JSON.
     */
    StoreBuyZSAdater storeBuyZSAdater;


    public StoreBuyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @return A new instance of fragment StoreBuyFragment.
     */
    public static StoreBuyFragment newInstance(String isCar) {
        StoreBuyFragment fragment = new StoreBuyFragment();
        // Stores the flag in static isCars instead of fragment arguments, so the last call decides
        // the header mode for every instance.
        isCars=isCar;
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component around StoreBuyModule with this fragment and injects it,
        // which is how mPresenter gets its value.
        DaggerStoreBuyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .storeBuyModule(new StoreBuyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_buy, container, false);
    }

    /**
     * Joins ids by stripping the brackets from ArrayList.toString, e.g. ["12","34"] becomes "[12,
     * 34]" and then "12, 34"; an empty list gives "".
     */
    public String getIds(ArrayList<String> lis) {
        String result = lis.toString().replace("[", "").trim().replace("]", "").trim().trim();
        return result;
    }

    /**
     * Shared by showSeleteDial and the delete confirmation; their click listeners dismiss whatever
     * this field holds, so it must be the dialog they belong to when they are clicked.
     */
    Dialog dialog;
    /**
     * Agent selector dialog, created anew on each tap of tvDaili.
     */
    Dialog dialogSelectDLS;

    /**
     * Shown by selectActivity when a promotion could be chosen but is not. The confirm button
     * still opens the order page with mAddress under request code 1, so the prompt never blocks
     * ordering; the cancel button only closes it.
     */
    private void showSeleteDial() {
        dialog = DialogUtil.showCommonConfirm(getActivity(), "您已满足活动条件，但尚未选择！是否继续支付？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getContext(), StockStoreOrderDetailActivity.class);
                intent.putExtra("mAddress", mAddress);
                startActivityForResult(intent, 1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void selectActivity() {
        // Reads the adapter's data and walks each group in two passes: one for brand-level
        // promotions on selected groups and one for item-level promotions on selected goods inside
        // selected groups.
        ArrayList<StoreBuy> storeBuyArrayList = (ArrayList<StoreBuy>) mBuyAdapter.getData();

        for (int i = 0; i < storeBuyArrayList.size(); i++) {
            if (storeBuyArrayList.get(i) != null) {
                if (storeBuyArrayList.get(i).getActivity() != null) {
                    if (storeBuyArrayList.get(i).getIs_selected().equals("1")) {
                        // isPinpai records that at least one entry is selectable;
                        // ispinpaiyouActivitly records that a selectable entry is already chosen,
                        // and once it is true later entries are no longer examined.
                        boolean isPinpai = false;
                        boolean ispinpaiyouActivitly = false;
                        for (int j = 0; j < storeBuyArrayList.get(i).getActivity().size(); j++) {
                            if (storeBuyArrayList.get(i).getActivity().get(j).getLists() != null) {
                                for (int k = 0; k < storeBuyArrayList.get(i).getActivity().get(j).getLists().size(); k++) {
                                    Log.e("print", "getCan_selected: " + storeBuyArrayList.get(i).getActivity().get(j).getLists().get(k).getCan_selected());
                                    Log.e("print", "getIs_selected: " + storeBuyArrayList.get(i).getActivity().get(j).getLists().get(k).getIs_selected());
                                    if (storeBuyArrayList.get(i).getActivity().get(j).getLists().get(k).getCan_selected().equals("1")) {////满足可选

                                        // For selectable entries with is_selected "0" then "1",
                                        // the first sets only isPinpai and the second sets both,
                                        // so no prompt follows; with "0" and "0" the group ends
                                        // with isPinpai alone true and the prompt is shown.
                                        if(!ispinpaiyouActivitly)
                                        {
                                            Log.e("print", "品牌活动可选: "+ispinpaiyouActivitly);
                                            if (storeBuyArrayList.get(i).getActivity().get(j).getLists().get(k).getIs_selected().equals("0")) {//未选择
                                                Log.e("print", "品牌活动尚未选择 ");
                                                ispinpaiyouActivitly=false;
                                                isPinpai=true;

                                            }
                                            else {
                                                Log.e("print", "品牌活动已选择 ");
                                                ispinpaiyouActivitly=true;
                                                isPinpai=true;
                                            }

                                        }
                                    }
                                }

                            }
                        }

                        // The first group that has a selectable but unchosen brand promotion shows
                        // the prompt and returns, so the order page is then opened only from the
                        // dialog.
                        if (isPinpai) {
                            if(ispinpaiyouActivitly)
                            {

                            }else{
                                showSeleteDial();
                                return;
                            }
                        }
                    }

                }
            }
            // Item-level pass: only goods with is_selected "1" inside a group with is_selected "1"
            // are examined, using the same two-flag rule per goods item.
            if ((storeBuyArrayList.get(i).getGoods_list() != null)){

                if (storeBuyArrayList.get(i).getIs_selected().equals("1")) {
                for (int j = 0; j < storeBuyArrayList.get(i).getGoods_list().size(); j++) {///判断单品活动
                    // Both flags are reset for each goods item, so every selected item is judged
                    // on its own promotions and the first unchosen one triggers the prompt.
                    boolean isyouActivitly = false;
                    boolean issdaolItem = false;
                    if (storeBuyArrayList.get(i).getGoods_list().get(j).getActivity() != null) {
                        for (int k = 0; k < storeBuyArrayList.get(i).getGoods_list().get(j).getActivity().size(); k++) {
                            if(storeBuyArrayList.get(i).getGoods_list().get(j).getIs_selected().equals("1"))
                            {
                                if (storeBuyArrayList.get(i).getGoods_list().get(j).getActivity().get(k).getLists() != null) {
                                    for (int m = 0; m < storeBuyArrayList.get(i).getGoods_list().get(j).getActivity().get(k).getLists().size(); m++) {
                                        if (storeBuyArrayList.get(i).getGoods_list().get(j).getActivity().get(k).getLists().get(m).getCan_selected().equals("1")) {////满足可选
                                            if(!isyouActivitly)
                                            {
                                                Log.e("print", "selectActivity:单品可以选择 "+isyouActivitly);
                                                if (storeBuyArrayList.get(i).getGoods_list().get(j).getActivity().get(k).getLists().get(m).getIs_selected().equals("0")) {//未选择
                                                    isyouActivitly=false;
                                                    Log.e("print", "selectActivity:单品尚未选择 ");
                                                    issdaolItem=true;

                                                }
                                                else{
                                                    issdaolItem=true;
                                                    isyouActivitly=true;

                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                    if(issdaolItem)
                    {
                        if(isyouActivitly){

                        }else{
                            showSeleteDial();
                            return;                            }
                    }
                }
            }
            }
        }

        // Reached only when no promotion is left unchosen; request code 1 makes onActivityResult
        // reload the cart on return.
        Intent intent = new Intent(getContext(), StockStoreOrderDetailActivity.class);
        intent.putExtra("mAddress", mAddress);
        startActivityForResult(intent, 1);

    }

    /**
     * Empty until initAddress runs; sent as address_id on every cart request and checked by the
     * order button.
     */
    private String addressId = "";
    /**
     * Builds the cart request with page "1", rollpage "999", new_struct "1", the current agent id,
     * token and addressId; the reply arrives in showStoreBuyDataType. When mPresenter is null the
     * static storeBuyPresenter set in initData is used instead.
     */
    public void getStoreBuyDataTypes(){
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "cart_list");
        map.put("agentid", UserManage.getInstance().getAgentId());
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("p", "1");
        map.put("address_id", addressId);
        map.put("rollpage", "999");
        map.put("new_struct", "1");
        if (mPresenter == null && storeBuyPresenter != null) {
            storeBuyPresenter.getStoreBuyDataType(map);
        } else {
            mPresenter.getStoreBuyDataType(map);
        }
    }
    @Override
    public void onResume() {
        // Reloads the cart each time the fragment resumes, so changes made on other screens appear
        // on return.
        super.onResume();
        getData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Publishes the injected presenter to the static fallback that getStoreBuyDataTypes uses
        // when mPresenter is null.
        storeBuyPresenter = mPresenter;
        // Header mode: "1" shows a back button that finishes the host activity, "0" shows the
        // agent label. Both show methods repeat this after each load so a changed isCars takes
        // effect.
        if(isCars.equals("1"))      {
            ivBack.setVisibility(View.VISIBLE);
            tvDaili.setVisibility(View.GONE);
            ivBack.setOnClickListener(v->{
                getActivity().finish();
            });
        }
        if(isCars.equals("0"))      {
            ivBack.setVisibility(View.GONE);
            tvDaili.setVisibility(View.VISIBLE);
        }



        // Listens for the app's own action string; on receipt the agent label is refreshed, the
        // cart reloaded and isCars forced to "0".
        intentFilter = new IntentFilter("com.calmeno.clb.mvp.ui");//注册广播
        // Drops a receiver left from an earlier initData on this instance so two are never
        // registered at once.
        if (myBroadcastReceiver != null) {
            getActivity().unregisterReceiver(myBroadcastReceiver);
        }
        myBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.calmeno.clb.mvp.ui")) {
                    // The tvDaili check skips the label update and reload once views are unbound,
                    // but isCars is still set to "0".
                    if (tvDaili != null) {
                        tvDaili.setText(UserManage.getInstance().getAgentName());
                        getStoreBuyDataTypes();
                    }
                    isCars= "0";
                }
            }
        };
        getActivity().registerReceiver(myBroadcastReceiver, intentFilter);
        // Shown by the adapter when the cart is empty; tapping it starts the spinner and reloads.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            getStoreBuyDataTypes();
        });
        Drawable drawable = getResources().getDrawable(R.mipmap.more_sy);

        tvDaili.setText(UserManage.getInstance().getAgentName());
        // The arrow drawable and the click are offered only with more than one agent; with one
        // agent the label is disabled and plain.
        if(UserManage.getInstance().getAgentList().size()>1)
        {
            tvDaili.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            tvDaili.setCompoundDrawablePadding(4);
            tvDaili.setEnabled(true);

        }else{
            tvDaili.setEnabled(false);
            tvDaili.setCompoundDrawablesWithIntrinsicBounds(null, null,null, null);

        }
        // Confirming closes the dialog and reloads the cart with whatever agent id UserManage
        // returns at that moment; cancelling only closes it.
        tvDaili.setOnClickListener(view -> {
            dialogSelectDLS = DialogUtil.getDialogSelectDLS(getContext()
                    , tvDaili.getText().toString(),
                    view1 -> {
                        dialogSelectDLS.dismiss();
                    },
                    view1 -> {
                        dialogSelectDLS.dismiss();
                        getStoreBuyDataTypes();
                    });
            dialogSelectDLS.show();
        });
        mBuyAdapter.setEmptyView(emptyView);
        // A one-column grid, so groups stack vertically.
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 1));
        mRecyclerView.setAdapter(mBuyAdapter);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner starts on so the first load shows progress; the show methods turn it off
        // when the reply arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        // Pull-to-refresh waits 1200 ms before reloading, then stops the spinner itself whether or
        // not the reply has come yet.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            if (mPresenter != null) {
                getStoreBuyDataTypes();
            }
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

        }, 1200));
        // First cart load; the address request follows at the end of initData.
        getStoreBuyDataTypes();
        // Group-level clicks: the group checkbox changes all goods of the group in one request,
        // and rl_manjian opens the brand promotion popup for that group.
        mBuyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ArrayList<StoreBuy> strings = (ArrayList<StoreBuy>) adapter.getData();
                StoreBuy storeBuy = strings.get(position);
                CheckBox checkBox = view.findViewById(R.id.checkbox);
                TextView tv_manjianzeng = (TextView) mBuyAdapter.getViewByPosition(mRecyclerView, position, R.id.tv_manjianzeng);
                String string = tv_manjianzeng.getText().toString();
                switch (view.getId()) {
                    case R.id.checkbox:

                        // Joins every goods id in the group, e.g. "7, 9"; a group marked "0" sends
                        // "1" and a group marked "1" sends "2", and the refreshed cart then sets
                        // the checkbox.
                        ArrayList<String> listId = new ArrayList<>();
                        for (int i = 0; i < storeBuy.getGoods_list().size(); i++) {
                            listId.add(storeBuy.getGoods_list().get(i).getId());
                        }
                        String ids = getIds(listId);
                        if (storeBuy.getIs_selected().equals("0")) {
                            mPresenter.handleCartsGoods(ids, "1");
                        }
                        if (storeBuy.getIs_selected().equals("1")) {
                            mPresenter.handleCartsGoods(ids, "2");
                        }
                        break;
                    case R.id.rl_manjian:
                        // brandId must be set before showPopupWindow, because both its confirm
                        // button and the gift popup send it for type "2".
                        brandId = storeBuy.getBrandid();
                        Log.e("print", "品牌id为 +" + brandId);
                        showPopupWindow(adapter, "2", position, -1);
                        break;

                }
            }
        });


        // Goods-level clicks, reported by the adapter with the group position and the goods
        // position inside that group.
        mBuyAdapter.setOnStoreBuyAdapter(new StoreBuyAdapter.onStoreBuyAdapter() {
            @Override
            public void onChildItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position, int poitionInner) {
                ArrayList<StoreBuy> strings = (ArrayList<StoreBuy>) mBuyAdapter.getData();

                StoreBuy.GoodsListBean goodsListBean = strings.get(position).getGoods_list().get(poitionInner);
                switch (view.getId()) {
                    case R.id.iv:///跳转商品详情
                        startDetalProduct(goodsListBean.getProductid());
                        break;
                    case R.id.checkbox:
                        // Same toggle rule as the group checkbox, applied to a single cart line
                        // id.
                        if (goodsListBean.getIs_selected().equals("0")) {
                            mPresenter.handleCartsGoods(goodsListBean.getId(), "1");
                        }
                        if (goodsListBean.getIs_selected().equals("1")) {
                            mPresenter.handleCartsGoods(goodsListBean.getId(), "2");
                        }

                        break;
                    case R.id.tv_delete:
                        showLoading();
                        // Deletion is sent as a count of 0; showstoreBuyHandle then reloads the
                        // cart.
                        mPresenter.storeBuyHandle(goodsListBean.getId(), 0);
                        break;
                    case R.id.tv_num:
                        // The entered text is parsed with Integer.parseInt and sent as the new
                        // count, so a non-numeric entry throws NumberFormatException.
                        DialogUtil.showStoreNum(getContext(), "请输入数量", goodsListBean.getNumbers(), new DialogUtil.listenerData() {
                            @Override
                            public void ok(String num) {
                                Log.e("print", "ok: " + num);
                                mPresenter.storeBuyHandle(goodsListBean.getId(), Integer.parseInt(num));
                            }
                        });
                        Log.e("print", "tv_add: " + position + "====>" + poitionInner);
                        break;
                    case R.id.tv_subtract:
                        // Sends the stored count minus one with no lower bound here; from "1" it
                        // sends 0, the same value tv_delete sends.
                        int sub = Integer.parseInt(goodsListBean.getNumbers()) - 1;
                        mPresenter.storeBuyHandle(goodsListBean.getId(), sub);
                        Log.e("print", "tv_add: " + position + "====>" + poitionInner);
                        break;
                    case R.id.tv_add:
                        // Sends the stored count plus one; the row changes only after the reload
                        // brings the new count.
                        int add = Integer.parseInt(goodsListBean.getNumbers()) + 1;
                        mPresenter.storeBuyHandle(goodsListBean.getId(), add);
                        break;
                    case R.id.rl_manjian:
                        // Both ids are set so the item promotion popup can send cartId for type
                        // "1".
                        cartId = goodsListBean.getId();
                        brandId = goodsListBean.getBrandid();
                        Log.e("print", "购物车id为 +" + cartId);
                        Log.e("print", "品牌id为 +" + brandId);
                        showPopupWindow(adapter, "1", position, poitionInner);
                        break;
                    case R.id.tv_leimu:
                        // Rebuilds the data for the spec popup: propertyString holds the names for
                        // the first tag row, propertyBeans the matching entries at the same
                        // indexes, and propertyName and spec the current choice used to preselect
                        // tags.
                        propertyString = new ArrayList<>();
                        propertyBeans = new ArrayList<>();
                        propertyName = goodsListBean.getPropertyname();
                        spec = goodsListBean.getSpec();
                        Log.e("print", "已选规格为 "+propertyName);
                        // Without a saved spec name the product name is used, which matches the
                        // single entry built below when the goods has no properties.
                        if(TextUtils.isEmpty(propertyName))
                        {
                            propertyName=goodsListBean.getProductname();
                        }
                        if (goodsListBean != null && goodsListBean.getProperty() != null && goodsListBean.getProperty().size() > 0) {
                            propertyBeans = (ArrayList<Goodsdetail.PropertyBean>) goodsListBean.getProperty();
                            for (int i = 0; i < propertyBeans.size(); i++) {
                                propertyString.add(propertyBeans.get(i).getProperty_name());
                            }
                            Log.e("print", "showStoreBuyData: --无默认---");
                        } else {
                            // Goods without properties get one synthetic entry with id "", the
                            // thumb, price and product name, so the popup still has one tag to
                            // show.
                            Goodsdetail.PropertyBean propertyBean = new Goodsdetail.PropertyBean();
                            propertyBean.setId("");
                            propertyBean.setImg(goodsListBean.getThumb());
                            propertyBean.setPrice(goodsListBean.getPrice());
                            propertyBean.setProperty_name(goodsListBean.getProductname());
                            propertyString.add(goodsListBean.getProductname());
                            propertyBeans.add(propertyBean);
                            Log.e("print", "showStoreBuyData: --默认---");
                        }
                        // Default spec id is the first entry's; showPopupWindowGuige and the tag
                        // setup methods may replace it.
                        propertyID = propertyBeans.get(0).getId();
                        Log.e("print", "商品id为: " + goodsListBean.getProductid());
                        // Passes the cart line id, which the popup forwards as the first argument
                        // of addStockStoreProduct.
                        showPopupWindowGuige(goodsListBean.getId(), goodsListBean);
                        break;
                }
            }
        });

        // Toggles between the order bar and the delete bar; the label text itself is the state,
        // "完成" meaning the delete bar is showing.
        tvClose.setOnClickListener(view -> {
            if (tvClose.getText().toString().equals("完成")) {
                tvClose.setText("编辑");
                rlDelect.setVisibility(View.GONE);
                rlXiadan.setVisibility(View.VISIBLE);
            } else {
                tvClose.setText("完成");
                rlDelect.setVisibility(View.VISIBLE);
                rlXiadan.setVisibility(View.GONE);
            }


        });
        // Leaves edit mode the same way a tap on the "完成" label does.
        tvCancle.setOnClickListener(view -> {
            rlDelect.setVisibility(View.GONE);
            rlXiadan.setVisibility(View.VISIBLE);
            tvClose.setText("编辑");
        });
        // Collects ids of every goods marked "1" across all groups; with none selected only a
        // toast is shown, otherwise a confirm dialog shows the count and calls delGoods with the
        // joined ids.
        tvDelect.setOnClickListener(view -> {
            ArrayList<String> listId = new ArrayList<>();
            for (int i = 0; i < storeBuyArrayList.size(); i++) {
                for (int j = 0; j < storeBuyArrayList.get(i).getGoods_list().size(); j++) {
                    if (storeBuyArrayList.get(i).getGoods_list().get(j).getIs_selected().equals("1")) {
                        listId.add(storeBuyArrayList.get(i).getGoods_list().get(j).getId());
                    }
                }
            }
            String ids = getIds(listId);
            if (listId.size() > 0) {
                dialog = DialogUtil.showCommonConfirm(getActivity(), "是否删除选中的" + listId.size() + "件商品", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        mPresenter.delGoods(ids);
                    }
                }, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, "取消");
                dialog.show();

            } else {
                Toast.makeText(getContext(), "没有选中商品", Toast.LENGTH_SHORT).show();
            }
        });
        tvXiadan.setOnClickListener(view -> {
            // Ordering needs both an address object and a non-empty id; initAddress sets the two
            // together.
            if (mAddress == null||TextUtils.isEmpty(addressId)) {
                DialogUtil.showFail("请添加收货地址");
                return;
            }
            ArrayList<String> listId = new ArrayList<>();
            for (int i = 0; i < storeBuyArrayList.size(); i++) {
                for (int j = 0; j < storeBuyArrayList.get(i).getGoods_list().size(); j++) {
                    if (storeBuyArrayList.get(i).getGoods_list().get(j).getIs_selected().equals("1")) {
                        // The first selected goods with can_sell "0" stops the order and names
                        // that product in the failure message.
                        if(storeBuyArrayList.get(i).getGoods_list().get(j).getCan_sell().equals("0")){
                            DialogUtil.showFail(storeBuyArrayList.get(i).getGoods_list().get(j).getProductname()+" 已售罄");
                            return;
                        }
                        listId.add(storeBuyArrayList.get(i).getGoods_list().get(j).getId());
                    }
                }
            }
            // With at least one selected goods, selectActivity decides whether to prompt before
            // opening the order page.
            if (listId.size() > 0) {
                selectActivity();
                return;
            } else {
                Toast.makeText(getContext(), "请选择商品", Toast.LENGTH_SHORT).show();
            }
        });
        // Select-all on the delete bar sends every goods id, not only the selected ones. The
        // CheckBox has already toggled when onClick runs, so isChecked gives the new state:
        // checked sends "1", unchecked "2".
        checkQuanxunDelect.setOnClickListener(view -> {
            if (storeBuyArrayList.size() == 0) {
                return;
            }
            ArrayList<String> listId = new ArrayList<>();
            for (int i = 0; i < storeBuyArrayList.size(); i++) {
                for (int j = 0; j < storeBuyArrayList.get(i).getGoods_list().size(); j++) {
                    listId.add(storeBuyArrayList.get(i).getGoods_list().get(j).getId());
                }
            }
            if (checkQuanxunDelect.isChecked()) {


                mPresenter.handleCartsGoods(getIds(listId), "1");
            } else {


                mPresenter.handleCartsGoods(getIds(listId), "2");
            }
            // Disabled until the next cart reply re-enables it in showStoreBuyData or
            // showStoreBuyDataType, which blocks repeat taps while a request is pending.
            checkQuanxunDelect.setEnabled(false);
        });
        // Same select-all logic for the order bar with its own checkbox, also disabled until the
        // next cart reply.
        checkQuanxunXiadan.setOnClickListener(view -> {
            if (storeBuyArrayList.size() == 0) {
                return;
            }
            ArrayList<String> listId = new ArrayList<>();
            for (int i = 0; i < storeBuyArrayList.size(); i++) {
                for (int j = 0; j < storeBuyArrayList.get(i).getGoods_list().size(); j++) {
                    listId.add(storeBuyArrayList.get(i).getGoods_list().get(j).getId());
                }
            }
            if (checkQuanxunXiadan.isChecked()) {

                Log.e("print", "initData: checkQuanxunXiadan.isChecked()");
                mPresenter.handleCartsGoods(getIds(listId), "1");

            } else {


                Log.e("print", "initData: checkQuanxunXiadan.nuChecked()");
                mPresenter.handleCartsGoods(getIds(listId), "2");

            }
            checkQuanxunXiadan.setEnabled(false);

        });

        initAddressView();
    }

    /**
     * Dims or restores the whole host window; the promotion and gift popups set 0.8 on open and 1
     * on dismiss.
     */
    public void backgroundAlpha(float bgAlpha){//添加黑色半透明背景
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Reload entry point used by onResume; it only logs and delegates to getStoreBuyDataTypes.
     */
    public void getData() {
        Log.e("print", "getData:刷新购物车 ");
        getStoreBuyDataTypes();
    }

    /**
     * Passes the product id under both "id" and "type". It is started through the host activity,
     * so its result with request code 1 goes to the activity's onActivityResult rather than
     * straight to this fragment.
     */
    private void startDetalProduct(String id) {
        Intent intent = new Intent(getActivity(), StockStoreCommodityDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", id);
        getActivity().startActivityForResult(intent, 1);
    }

    /**
     * Opens search results; exmax is stored as "maxPrice" and exmin as "minPrice", and the other
     * filters are passed as given, all "" from the free-shipping bar.
     */
    private void startActivity_List(String brandid, String scatids, String bcatids, String pettype, String isinternal, String brandName, String exmax, String exmin) {
        Intent intent= new Intent(getContext(), StockStoreSearchResultActivity.class);
        intent.putExtra("brandid", brandid);////品牌id
        intent.putExtra("scatid", scatids);////二级分类
        intent.putExtra("bcatid", bcatids);////一级分类
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isinternal);
        intent.putExtra("brandName", brandName);
        intent.putExtra("maxPrice", exmax);
        intent.putExtra("minPrice", exmin);
        startActivity(intent);
    }

    /**
     * Gift picker for a promotion: keshu is the allowed total and typetype "1" or "2" decides
     * whether cartId or brandId is sent. Counts are written into the GiftBean objects themselves,
     * so they stay changed on those objects even if the popup closes without confirming.
     */
    private void showPopupWindow_DPZP(List<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean> gift, String keshu, String typetype) {
        Log.e("print", "showPopupWindow_DPZP: 显示图片");
        // Screen height in pixels; the popup takes 55% of it, e.g. 2000 px gives 1100 px.
        double value = getAndroiodScreenProperty();
        mPopupWindow_DPZP = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, (int) (value * 0.55));

        View view = LayoutInflater.from(getContext()).inflate(R.layout.store_buy_windowlayout1, null);

        RecyclerView recyclerViewManjian = view.findViewById(R.id.recyclerview_zengsong);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_selects = view.findViewById(R.id.tv_select_num);
        // The starting count is the sum of the numbers already set on the gifts, shown in
        // tv_select_num.
        int sPNumbers = 0;///已选
        for (int i = 0; i < gift.size(); i++) {
            sPNumbers += Integer.parseInt(gift.get(i).getNumber());
        }
        // On confirm, gifts whose number is not "0" become Gift objects and Gson turns the list
        // into a JSON array of objects with id and numbers. With no activityId the popup just
        // closes; with no gift picked a toast shows and the popup stays open.
        tv_confirm.setOnClickListener(view1 -> {
            if (storeBuyZSAdater != null) {
                storeBuyZSAdater.notifyDataSetChanged();
                Gson gson = new Gson();
                if (!TextUtils.isEmpty(activityId)) {
                    ArrayList<Gift> list = new ArrayList<>();
                    List<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean> data = storeBuyZSAdater.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (!data.get(i).getNumber().equals("0")) {
                            StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean gift1 = data.get(i);
                            Gift gift_zeng = new Gift();
                            gift_zeng.setId(gift1.getId());
                            gift_zeng.setNumbers(gift1.getNumber());
                            list.add(gift_zeng);
                            Log.e("print", "showPopupWindow_DPZP:--------> " + gift_zeng.toString());
                        }
                    }
                    String gift_json = gson.toJson(list);
                    Log.e("print", "showPopupWindow:上传单品" + gift_json + "===00000000》" + cartId + "=========》" + activityId);
                    Log.e("print", "showPopupWindow:上传品牌 " + gift_json + "===00000000》" + brandId + "=========》" + activityId);
                    if(list.size()==0)
                    {
                        Toast.makeText(getContext(), "赠品尚未选择", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // typetype "1" sends the cart line id and "2" the brand id; showChooseActivity
                    // then reloads the cart.
                    if (typetype.equals("1")) {
                        mPresenter.chooseActivity(typetype, cartId, gift_json, activityId);
                    } else if (typetype.equals("2")) {
                        mPresenter.chooseActivity(typetype, brandId, gift_json, activityId);
                    }
                }

            }
            mPopupWindow_DPZP.dismiss();

        });
        mPopupWindow_DPZP.setContentView(view);//设置主题布局

        mPopupWindow_DPZP.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow_DPZP.setOutsideTouchable(true);
        mPopupWindow_DPZP.setFocusable(true);
        mPopupWindow_DPZP.setClippingEnabled(true);
        mPopupWindow_DPZP.setAnimationStyle(R.style.store_pop_anim);


        // Restores the window alpha however the popup is closed, by confirm, outside touch or
        // back.
        mPopupWindow_DPZP.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            mPopupWindow_DPZP.dismiss();


        });


        backgroundAlpha(0.8f);
        Context context = getContext();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewManjian.setLayoutManager(manager);
        storeBuyZSAdater = new StoreBuyZSAdater(gift);
        recyclerViewManjian.setAdapter(storeBuyZSAdater);
        tv_selects.setText("（可任选" + keshu + "件" + "，已选" + sPNumbers + "件" + "）");

        // Each tap totals all gift numbers before changing one, then totals them again for the
        // label, so the label always reflects the stored counts.
        storeBuyZSAdater.setOnItemChildClickListener((adapter, view1, position) -> {
            TextView tv_number = (TextView) (adapter.getViewByPosition(recyclerViewManjian, position, R.id.item_number));
            TextView tv_drop = (TextView) (adapter.getViewByPosition(recyclerViewManjian, position, R.id.tv_item_drop));
            List<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean> data = storeBuyZSAdater.getData();
            int allnum = 0;
            for (int i = 0; i < data.size(); i++) {
                allnum+=Integer.parseInt(data.get(i).getNumber());
            }
            switch (view1.getId()) {
                case R.id.tv_item_add:
                    int adddata = Integer.parseInt(tv_number.getText().toString());
                    // Adding is refused once the total equals keshu compared as text, e.g. keshu
                    // "3" and a total of 3; a single gift has no limit of its own beyond that
                    // total.
                    if (keshu.equals(allnum + ""))   {
                        Toast.makeText(getContext(), "超出赠送数量" + keshu + "个", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A negative shown value resets to "0"; otherwise it goes up by one and the
                    // minus icon switches to the active image.
                    if (adddata >= 0) {
                        tv_number.setText((adddata + 1) + "");

                    } else {
                        tv_number.setText("0");
                    }
                    tv_drop.setBackgroundResource(R.mipmap.shangcheng_jian);
                    StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean item = (StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean) adapter.getItem(position);
                    item.setNumber(tv_number.getText().toString());
                    break;
                case R.id.tv_item_drop:
                    // Decrement stops at 0 and switches to the grey minus icon when it gets there.
                    if (Integer.parseInt(tv_number.getText().toString()) <= 0) {
                        tv_number.setText("0");
                        tv_drop.setBackgroundResource(R.mipmap.shangcheng_jian_hui);
                    } else {
                        int jian = Integer.parseInt(tv_number.getText().toString()) - 1;
                        if (jian == 0) {
                            tv_number.setText("0");
                            tv_drop.setBackgroundResource(R.mipmap.shangcheng_jian_hui);
                        } else {
                            tv_number.setText((jian) + "");
                            tv_drop.setBackgroundResource(R.mipmap.shangcheng_jian);
                        }
                    }
                    // The new shown value is written back into the GiftBean so the confirm button
                    // and the totals see it.
                    StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean item1 = (StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean) adapter.getItem(position);
                    item1.setNumber(tv_number.getText().toString());
                    break;
            }
            int allnums = 0;

            List<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean> data1 = storeBuyZSAdater.getData();
            for (int i = 0; i < data1.size(); i++) {
                allnums += Integer.parseInt(data1.get(i).getNumber());
            }
            tv_selects.setText("（可任选" + keshu + "件" + "，已选" + allnums + "件" + "）");
        });
        mPopupWindow_DPZP.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Spec name of the goods whose spec popup is open, or its product name when it has none; used
     * to preselect the first tag row.
     */
    String propertyName = "";
    /**
     * Saved second-level spec of that goods, used to preselect the second tag row.
     */
    String spec = "";
    /**
     * Cart line id of the goods whose item promotion popup was last opened; sent for type "1".
     */
    String cartId = "";

    /**
     * Brand id of the group or goods whose promotion popup was last opened; sent for type "2".
     */
    String brandId = "";
    /**
     * Promotion entry id picked in the promotion list; initWindowView clears it on each open, and
     * both confirm buttons send nothing while it is empty.
     */
    String activityId = "";
    /**
     * Non-null promotions of the group or goods whose popup is open; rebuilt on every
     * showPopupWindow call.
     */
    ArrayList<StoreBuy.GoodsListBean.ActivityBean> activityBeansDanpin = new ArrayList<>();
    /**
     * Price range for the free-shipping search, written by the show methods and read when llB is
     * tapped.
     */
    int min = 0;
    int max = 0;
    /**
     * Type "2" lists a group's brand promotions by group position; type "1" lists one goods item's
     * promotions using both positions. It returns without a popup when there is nothing to list,
     * and sets up the list in initWindowView before the window is shown.
     */
    public void showPopupWindow(BaseQuickAdapter adapter, String type, int postion, int posionInner) {
        Log.e("print", "showPopupWindow: " + postion + posionInner);
        activityBeansDanpin.clear();
        if (type.equals("2")) {
            activityBeansDanpin.clear();
            Log.e("print", "showPopupWindow: ==>" + activityBeansDanpin.size());
            ArrayList<StoreBuy> strings = (ArrayList<StoreBuy>) mBuyAdapter.getData();
            StoreBuy item = strings.get(postion);
            if (item.getActivity() == null) {
                return;
            }
            for (int i = 0; i < item.getActivity().size(); i++) {
                if (item.getActivity().get(i) != null) {
                    activityBeansDanpin.add(item.getActivity().get(i));
                }
            }
        }
        if (type.equals("1")) {
            activityBeansDanpin.clear();
            Log.e("print", "showPopupWindow: ==>" + activityBeansDanpin.size());
            ArrayList<StoreBuy> strings = (ArrayList<StoreBuy>) mBuyAdapter.getData();
            StoreBuy item = strings.get(postion);
            StoreBuy.GoodsListBean goodsListBean = item.getGoods_list().get(posionInner);
            if (goodsListBean.getActivity() == null) {
                return;
            }
            if (goodsListBean == null) {
                return;
            }
            if (goodsListBean.getActivity().size() > 0) {
                for (int i = 0; i < goodsListBean.getActivity().size(); i++) {
                    if (goodsListBean.getActivity().get(i) != null) {
                        activityBeansDanpin.add(goodsListBean.getActivity().get(i));
                    }
                }
                Log.e("print", "showPopupWindow: 过后==>" + activityBeansDanpin.size());
            }

        }
        if (activityBeansDanpin.size() == 0) {
            return;
        }
        double value = getAndroiodScreenProperty();
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, (int) (value * 0.55));

        View view = LayoutInflater.from(getContext()).inflate(R.layout.store_buy_windowlayout, null);

        recyclerViewMJ = view.findViewById(R.id.recyclerview_manjian);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tvtitle = view.findViewById(R.id.tv_title);
        if (type.equals("1")) {
            tvtitle.setText("单品促销");
        }
        if (type.equals("2")) {
            tvtitle.setText("品牌促销");
        }
        // Confirm without a pick only closes. With a pick, type "1" sends cartId and type "2"
        // brandId, plus the gift field as a one-element JSON array when it is non-null, otherwise
        // "".
        tv_confirm.setOnClickListener(view1 -> {
            Gson gson = new Gson();
            Log.e("print", "typetypetype=====: " + type);
            if (!TextUtils.isEmpty(activityId)) {
                if (type.equals("1")) {
                    if(gift!=null){
                        ArrayList<Gift> list = new ArrayList<>();
                        list.add(gift);
                        String s = gson.toJson(list);
                        Log.e("print", s+"showPopupWindow:单品单品》" + cartId + "=========》" + activityId);
                        mPresenter.chooseActivity(type, cartId, s, activityId);
                    }else{
                        mPresenter.chooseActivity(type, cartId, "", activityId);
                    }

                }
                if (type.equals("2")) {
                    if(gift!=null) {
                        ArrayList<Gift> list = new ArrayList<>();
                        list.add(gift);
                        String s = gson.toJson(list);
                        Log.e("print", s+"showPopupWindow:品牌品牌0》" + brandId + "=========》" + activityId);
                        mPresenter.chooseActivity(type, brandId, s, activityId);
                    }else{
                        mPresenter.chooseActivity(type, brandId, "", activityId);

                    }

                }

            }
            mPopupWindow.dismiss();


        });
        mPopupWindow.setContentView(view);//设置主题布局

        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setAnimationStyle(R.style.store_pop_anim);


        initWindowView(postion, posionInner, type);
        mPopupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            mPopupWindow.dismiss();


        });


        backgroundAlpha(0.8f);
        mPopupWindow.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);


    }


    /**
     * Allowed gift count formatted from the picked entry's youhui, passed to the gift popup as
     * keshu.
     */
    String number;
    /**
     * Single gift sent with a promotion choice from the promotion popup; only read there.
     */
    Gift gift;

    /**
     * Request code 1, used by the order page, reloads the cart. REQUEST_CODE from the address list
     * applies the returned "address" extra only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                getStoreBuyDataTypes();
                break;
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Address address = (Address) data.getSerializableExtra("address");
                    initAddress(address);
                }
            default:
        }
    }

    /**
     * Returns the display height in pixels; the dp values are only logged.
     */
    public int getAndroiodScreenProperty() {
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        float density = dm.density;
        int dens = dm.densityDpi;
        int hi = (int) (height / density);
        int wi = (int) (width / density);
        Log.e("print", wi + "===dp===" + hi);
        Log.e("print", width + "===像素===" + height);
        return height;

    }

    /**
     * List inside the current promotion popup; showPopupWindow sets it before initWindowView uses
     * it.
     */
    private RecyclerView recyclerViewMJ;
    /**
     * Spec entries for the spec popup at the same indexes as propertyString; set by the tv_leimu
     * click.
     */
    ArrayList<Goodsdetail.PropertyBean> propertyBeans;

    /**
     * Binds activityBeansDanpin to a StoreBuyMJAdapter. Picking an entry clears is_selected on
     * every entry and gift in all listed promotions, marks the picked one "1" and records its id,
     * so only one choice is kept across all promotions. An entry with gifts replaces this popup
     * with the gift popup.
     */
    private void initWindowView(int postion, int posionInner, String type) {

        // Clears any earlier pick so the confirm button does nothing until the user chooses again.
        activityId = "";
        StoreBuyMJAdapter mjAdapter = new StoreBuyMJAdapter(activityBeansDanpin);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerViewMJ.setLayoutManager(manager);
        recyclerViewMJ.setAdapter(mjAdapter);
        mjAdapter.setOnItemStoreBuyMJ(new StoreBuyMJAdapter.onItemStoreBuyMJ() {
            @Override
            public void onMJChildClickListener(@NonNull BaseQuickAdapter adapter, int postion, int positionInner) {
                Log.e("print", "onMJChildClickListener: " + positionInner);
                ArrayList<StoreBuy.GoodsListBean.ActivityBean> activityBeans = (ArrayList<StoreBuy.GoodsListBean.ActivityBean>) mjAdapter.getData();
                for (int i = 0; i < activityBeans.size(); i++) {
                    if (activityBeans.get(i).getLists() != null) {
                        for (int j = 0; j < activityBeans.get(i).getLists().size(); j++) {
                            activityBeans.get(i).getLists().get(j).setIs_selected("0");
                            if(activityBeans.get(i).getLists().get(j).getGift()!=null){
                                for (int k = 0; k <activityBeans.get(i).getLists().get(j).getGift().size(); k++) {
                                    activityBeans.get(i).getLists().get(j).getGift().get(k).setIs_selected("0");

                                }
                            }
                        }
                    }
                }
                StoreBuy.GoodsListBean.ActivityBean.ListsBean item = (StoreBuy.GoodsListBean.ActivityBean.ListsBean) adapter.getItem(positionInner);
                item.setIs_selected("1");
                activityId = item.getId();
                Log.e("print", "onMJChildClickListener:活动的ID" + activityId);
                adapter.notifyDataSetChanged();
                // The allowed count comes from youhui through strToIntToStr, and the same type is
                // passed on so the gift popup later sends the matching id.
                if (item.getGift() != null) {
                    number = strToIntToStr(item.getYouhui());
                    Log.e("print", "赠送的数量为：" + number);
                    mPopupWindow.dismiss();
                    showPopupWindow_DPZP(item.getGift(), number, type);
                }
                mjAdapter.notifyDataSetChanged();
            }
        });


    }


    /**
     * Returns "" for empty input; otherwise the parsed float is discarded and only serves to throw
     * NumberFormatException on non-numeric text, and the result is whatever AppUtils.formatDouble
     * makes of the string.
     */
    private String strToIntToStr(String exdata) {
        if(!TextUtils.isEmpty(exdata))
        {
            Float.parseFloat(String.valueOf(exdata));
            String bf=AppUtils.formatDouble(exdata);
            return bf;
        }
        return "";
    }


    /**
     * Payload item for chooseActivity; Gson writes each one as an object with id and numbers
     * fields.
     */
    public static class Gift {
        private String id;
        private String numbers;

        @Override
        public String toString() {
            return "Gift{" +
                    "id='" + id + '\'' +
                    ", numbers='" + numbers + '\'' +
                    '}';
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }
    }

    @Override
    public void showCartsp(StockStoreProduct stockStoreProducts) {
    }

    @Override
    public void showStockStoreProduct(StockStoreProduct stockStoreProduct) {
    // A reply with non-null numbers closes the spec popup if it is showing and reloads the cart;
    // otherwise nothing changes.
    if (stockStoreProduct.getNumbers() != null) {
            if (null != mPopupWindowGuige && mPopupWindowGuige.isShowing()) {
                mPopupWindowGuige.dismiss();
            }
            getStoreBuyDataTypes();
        }
    }

    @Override
    public void showJDdelivery(Goodsdetail.JdextraBean jdextra) {

    }


    /**
     * Runs runnableLoading, which closes the loading dialog when the timeout posted by showLoading
     * expires.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Removes the pending timeout only when it actually dismisses a showing dialog; exceptions are
     * printed, not thrown.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the loading dialog, clears the static presenter and unregisters the receiver
     * registered in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        storeBuyPresenter = null;
        getActivity().unregisterReceiver(myBroadcastReceiver);

    }
    private Dialog loadingDialog;

    /**
     * The GIF dialog is built once, 60 dp square and cancelable. Each call posts another 20000 ms
     * timeout, so several calls can leave several pending; removeCallbacks in hideLoading or
     * closeDialog removes all of them when the dialog is dismissed.
     */
    @Override
    public void showLoading() {
        try {
            if (null == loadingDialog) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60),
                        AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Run by the timeout runnable; behaves like hideLoading.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null; nothing is displayed.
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Renders a plain list of groups: totals count, price and discount over the groups, works out
     * the free-shipping gap from the agent's send price, sets select-all state and refills the
     * list. showStoreBuyDataType repeats these steps for the newer response, taking the send price
     * from that response instead.
     */
    @Override
    public void showStoreBuyData(ArrayList<StoreBuy> storeBuys) {
        mSwipeRefreshLayout.setRefreshing(false);
        if(isCars.equals("1"))      {
            ivBack.setVisibility(View.VISIBLE);
            tvDaili.setVisibility(View.GONE);
            ivBack.setOnClickListener(v->{
                getActivity().finish();
            });
        }
        if(isCars.equals("0"))      {
            ivBack.setVisibility(View.GONE);
            tvDaili.setVisibility(View.VISIBLE);
        }
        // llB, the free-shipping hint bar, starts hidden and ends visible only when the total is
        // below the send price and at least one goods is selected.
        llB.setVisibility(View.GONE);
        if (storeBuys.size() > 0) {
            int count = 0;//总数
            float sum = 0;//总价
            float youf = 0;//优惠价

            // Totals use the group-level numbers, total and youhui strings; an empty youhui counts
            // as 0, while an empty numbers or total would make the parse throw.
            for (int i = 0; i < storeBuys.size(); i++) {
                count += Integer.parseInt(storeBuys.get(i).getNumbers());
                sum += Float.parseFloat(storeBuys.get(i).getTotal());
                if(!TextUtils.isEmpty(storeBuys.get(i).getYouhui())){
                    youf += Float.parseFloat(storeBuys.get(i).getYouhui());

                }

            }
            AppUtils.setPriceText(getContext(), sum + "", tvCountMoney);
            tvCountNum.setText("共" + count + "件");
            tvClose.setEnabled(true);
            StringBuffer stringBuffer = new StringBuffer();
            // The discount text is HTML, e.g. youf 12.5 gives "已优惠" followed by 12.50 inside a red
            // font tag and then "元".
            if (youf > 0) {
                stringBuffer.append("已优惠");
                String redColor = "<font color='#FE293F'>";
                String unRedColor = "</font>";
                String yuan = String.format("%.2f", youf);
                stringBuffer.append(redColor);
                stringBuffer.append(yuan);
                stringBuffer.append(unRedColor);
                stringBuffer.append("元");
                Log.e("print", "优惠: " + stringBuffer);

            }
            if (!TextUtils.isEmpty(UserManage.getInstance().getAgent().getSendprice())) {
                float mfYouf = Float.parseFloat(UserManage.getInstance().getAgent().getSendprice());
                Log.e("print", "是否有优惠价"+stringBuffer);
                // sprice is how much the total falls short of the send price. The search range is
                // sprice plus or minus a quarter of it: send price 100 and total 40 give sprice
                // 60, liu 30, liu2 15, so min 45 and max 75. Below 6 (liu under 3), including
                // negative gaps, the range is 0 to 10.
                float sprice = mfYouf - sum;
                Log.e("print", "youf: " + sprice);
                Log.e("print", "showStoreBuyData: " + (sprice % 2));
                int liu = (int) (sprice / 2);
                Log.e("print", "取余: " + liu);
                if (liu >= 3) {
                    int liu2 = liu / 2;
                    Log.e("print", "2次取余: " + liu2);
                    max = (int) (sprice + liu2);
                    min = (int) (sprice - liu2);
                    Log.e("print", "价格区间为: " + min + "max==" + max);
                } else {
                    Log.e("print", "价格区间为: 0   -  10 ");
                    min = 0;
                    max = 10;
                }
                // At or above the send price the free-shipping text is added to the discount text;
                // otherwise the gap is shown with two decimals and llB opens the price-range
                // search.
                if (sprice <= 0) {
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(",免邮费");
                    } else {
                        stringBuffer.append("免邮费");
                    }
                    tvYouhuijia.setVisibility(View.VISIBLE);

                    llB.setVisibility(View.GONE);
                } else {
                    float mff = sprice;
                    tvSendPrice.setText("还差"+ String.format("%.2f", mff) + "元起送免邮，");
                    llB.setVisibility(View.VISIBLE);
                    llB.setOnClickListener(v->
                    {
                        startActivity_List("", "", "", "", "", "", max + "", min + "");
                    });
                    tvYouhuijia.setVisibility(View.GONE);
                }


            } else {
                Log.e("print", "showStoreBuyData: 无邮费");
                if (stringBuffer.length() > 0) {
                    tvYouhuijia.setVisibility(View.VISIBLE);
                }

            }
            // The break leaves only the inner loop; the outer loop keeps going, which does not
            // change the result.
            boolean isTrue = false;
            for (int i = 0; i < storeBuys.size(); i++) {
                for (int j = 0; j < storeBuys.get(i).getGoods_list().size(); j++) {
                    if (storeBuys.get(i).getGoods_list().get(j).getIs_selected().equals("1")) {
                        isTrue = true;
                        Log.e("print", "选择中isc =true;");
                        break;
                    }
                }
            }
            if (!isTrue) {
                llB.setVisibility(View.GONE);
            }

            Log.e("print", "最后还是: " + stringBuffer);
            // Final visibility of the discount label: hidden when the text is empty or the total
            // is 0 or less, shown as HTML otherwise.
            if (stringBuffer.toString().trim().length() <= 0) {
                tvYouhuijia.setVisibility(View.GONE);
            } else {
                tvYouhuijia.setVisibility(View.VISIBLE);
                TextViewUtil.fromHtml(stringBuffer.toString(), tvYouhuijia);

            }
            if (sum <= 0) {
                tvYouhuijia.setVisibility(View.GONE);
            }
            rlXiadan.setVisibility(View.VISIBLE);
            tvClose.setText("编辑");
            rlDelect.setVisibility(View.GONE);


        } else {
            tvClose.setText("编辑");
            tvClose.setEnabled(false);
            rlDelect.setVisibility(View.GONE);
            rlXiadan.setVisibility(View.GONE);
        }


        Log.e("print", "showStoreBuyData:----<> " + storeBuys.size());
        // isins stays "" only when no goods is marked "0", which also holds for an empty cart, so
        // both select-all boxes end up checked in that case.
        String isins = "";
        for (int i = 0; i < storeBuys.size(); i++) {
            StoreBuy storeBuy = storeBuys.get(i);
            List<StoreBuy.GoodsListBean> goods_list = storeBuy.getGoods_list();
            Log.e("print", "showStoreBuyData:小小小 " + goods_list.size());
            for (int j = 0; j < goods_list.size(); j++) {

//是否选中
                if (goods_list.get(j).getIs_selected().equals("0")) {
                    Log.e("print", "未选中" + goods_list.get(j).getIs_selected());
                    isins = "未选中";

                } else {
                    Log.e("print", "选中");
                }


            }

        }


        if (isins.equals("")) {
            Log.e("print", "showStoreBuyData: true");
            checkQuanxunXiadan.setChecked(true);
            checkQuanxunDelect.setChecked(true);
        } else {
            Log.e("print", "showStoreBuyData: false");
            checkQuanxunXiadan.setChecked(false);
            checkQuanxunDelect.setChecked(false);
        }

        // Re-enables the select-all boxes that their click handlers disabled.
        checkQuanxunDelect.setEnabled(true);
        checkQuanxunXiadan.setEnabled(true);

        // Refills storeBuyArrayList, then notifies the inner adapter when the group adapter
        // exposes one, and the group adapter itself.
        storeBuyArrayList.clear();
        storeBuyArrayList.addAll(storeBuys);
        if (mBuyAdapter.getAdapterInAdapter() != null) {
            mBuyAdapter.getAdapterInAdapter().notifyDataSetChanged();
        }

        mBuyAdapter.notifyDataSetChanged();
    }

    /**
     * Spec popup built by showPopupWindowGuige; the add-to-cart replies dismiss it when it is
     * showing.
     */
    PopupWindow mPopupWindowGuige;
    /**
     * Goods whose spec popup is open; its product name decides the synthetic-entry branch and its
     * thumb is shown when no spec is selected.
     */
    StoreBuy.GoodsListBean productCount;

    /**
     * Reply to a count change or delete: true reloads the cart, false only logs.
     */
    @Override
    public void showstoreBuyHandle(Boolean mesAged) {
        if (mesAged) {
            getStoreBuyDataTypes();
        } else {
            Log.e("print", "showstoreBuyHandle: 操作失败");
        }
    }

    /**
     * Any selection reply reloads the cart, which brings back the new is_selected values.
     */
    @Override
    public void showHandleCartsGoods(HandleCartsGoods handleCartsGoods) {
        Log.e("print", "showHandleCartsGoods: " + handleCartsGoods.getIs_selected());
        getStoreBuyDataTypes();

    }

    /**
     * A successful delete reloads the cart; a failed one leaves the screen unchanged.
     */
    @Override
    public void showdelGoods(Boolean mesage) {
        if (mesage) {
            getStoreBuyDataTypes();
        }
    }

    /**
     * Reloads after a promotion choice whatever the reply.
     */
    @Override
    public void showChooseActivity(Boolean mesage) {
        getStoreBuyDataTypes();

    }

    /**
     * Spec id the popup sends to addStockStoreProduct; "" means nothing is selected and makes the
     * confirm button just close the popup. It is written by tv_leimu, showPopupWindowGuige and
     * both tag setups, the last writer winning.
     */
    String propertyID = "";

    /**
     * 规格数据
     */
    ArrayList<String> propertyString;

    /**
     * Tag adapters of the two spec rows, replaced each time a row is configured.
     */
    TagAdapter adapterguige1;
    TagAdapter adapterguige2;

    /**
     * Second spec row, kept in a field so the first row's listener can rebuild it.
     */
    TagFlowLayout flowlayoutGuige2;
    @Override
    public void showStockStoreProduct1(Boolean showsgue) {
        // A true reply closes the spec popup if it is showing and reloads the cart.
        if (showsgue) {
            if (null != mPopupWindowGuige && mPopupWindowGuige.isShowing()) {
                mPopupWindowGuige.dismiss();
            }
            getStoreBuyDataTypes();
        }
    }

    @Override
    public void showStoreBuyDataType(StoreBuy2 storeBuy2) {
        // Reply to getStoreBuyDataTypes. A non-empty price change list is shown in a dialog first;
        // then the groups from getLists, or an empty list when that is null, are rendered like
        // showStoreBuyData, except that the send price comes from this response.
        mSwipeRefreshLayout.setRefreshing(false);
        ArrayList<StoreBuy2.PriceChangeBean> priceChangeBeans = new ArrayList<>();
        if (storeBuy2 != null && storeBuy2.getPrice_change_list() != null && storeBuy2.getPrice_change_list().size() > 0) {
            for (int i = 0; i < storeBuy2.getPrice_change_list().size(); i++) {
                priceChangeBeans.add(storeBuy2.getPrice_change_list().get(i));
            }
            DialogUtil.showPriceChangeDilo(getActivity(), priceChangeBeans);
        }
        List<StoreBuy> storeBuys = new ArrayList<>();
        if (storeBuy2.getLists() != null) {
            storeBuys = storeBuy2.getLists();
        }
        if(isCars.equals("1"))      {
            ivBack.setVisibility(View.VISIBLE);
            tvDaili.setVisibility(View.GONE);
            ivBack.setOnClickListener(v->{
                getActivity().finish();
            });
        }
        if(isCars.equals("0"))      {
            ivBack.setVisibility(View.GONE);
            tvDaili.setVisibility(View.VISIBLE);
        }
        llB.setVisibility(View.GONE);
        if (storeBuys.size() > 0) {
            int count = 0;//总数
            float sum = 0;//总价
            float youf = 0;//优惠价

            for (int i = 0; i < storeBuys.size(); i++) {
                count += Integer.parseInt(storeBuys.get(i).getNumbers());
                sum += Float.parseFloat(storeBuys.get(i).getTotal());
                if(!TextUtils.isEmpty(storeBuys.get(i).getYouhui())){
                    youf += Float.parseFloat(storeBuys.get(i).getYouhui());
                }
            }
            AppUtils.setPriceText(getContext(), sum + "", tvCountMoney);
            tvCountNum.setText("共" + count + "件");
            tvClose.setEnabled(true);
            StringBuffer stringBuffer = new StringBuffer();
            if (youf > 0) {
                stringBuffer.append("已优惠");
                String redColor = "<font color='#FE293F'>";
                String unRedColor = "</font>";
                String yuan = String.format("%.2f", youf);
                stringBuffer.append(redColor);
                stringBuffer.append(yuan);
                stringBuffer.append(unRedColor);
                stringBuffer.append("元");
            }
            // Without a send price in the response no gap or range is computed, and the discount
            // label shows only the discount text.
            if (!TextUtils.isEmpty(storeBuy2.getSendprice())) {
                float mfYouf = Float.parseFloat(storeBuy2.getSendprice());
                Log.e("print", "是否有优惠价"+stringBuffer);
                float sprice = mfYouf - sum;
                Log.e("print", "youf: " + sprice);
                Log.e("print", "showStoreBuyData: " + (sprice % 2));
                int liu = (int) (sprice / 2);
                Log.e("print", "取余: " + liu);
                if (liu >= 3) {
                    int liu2 = liu / 2;
                    Log.e("print", "2次取余: " + liu2);
                    max = (int) (sprice + liu2);
                    min = (int) (sprice - liu2);
                    Log.e("print", "价格区间为: " + min + "max==" + max);
                } else {
                    Log.e("print", "价格区间为: 0   -  10 ");
                    min = 0;
                    max = 10;
                }
                if (sprice <= 0) {
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(",免邮费");
                    } else {
                        stringBuffer.append("免邮费");
                    }
                    tvYouhuijia.setVisibility(View.VISIBLE);

                    llB.setVisibility(View.GONE);
                } else {
                    float mff = sprice;
                    tvSendPrice.setText("还差"+ String.format("%.2f", mff) + "元起送免邮，");
                    llB.setVisibility(View.VISIBLE);
                    llB.setOnClickListener(v->
                    {
                        startActivity_List("", "", "", "", "", "", max + "", min + "");
                    });
                    tvYouhuijia.setVisibility(View.GONE);
                }
            } else {
                Log.e("print", "showStoreBuyData: 无邮费");
                if (stringBuffer.length() > 0) {
                    tvYouhuijia.setVisibility(View.VISIBLE);
                }
            }
            boolean isTrue = false;
            for (int i = 0; i < storeBuys.size(); i++) {
                for (int j = 0; j < storeBuys.get(i).getGoods_list().size(); j++) {
                    if (storeBuys.get(i).getGoods_list().get(j).getIs_selected().equals("1")) {
                        isTrue = true;
                        Log.e("print", "选择中isc =true;");
                        break;
                    }
                }
            }
            if (!isTrue) {
                llB.setVisibility(View.GONE);
            }

            Log.e("print", "最后还是: " + stringBuffer);
            if (stringBuffer.toString().trim().length() <= 0) {
                tvYouhuijia.setVisibility(View.GONE);
            } else {
                tvYouhuijia.setVisibility(View.VISIBLE);
                TextViewUtil.fromHtml(stringBuffer.toString(), tvYouhuijia);
            }
            if (sum <= 0) {
                tvYouhuijia.setVisibility(View.GONE);
            }
            rlXiadan.setVisibility(View.VISIBLE);
            tvClose.setText("编辑");
            rlDelect.setVisibility(View.GONE);
        } else {
            tvClose.setText("编辑");
            tvClose.setEnabled(false);
            rlDelect.setVisibility(View.GONE);
            rlXiadan.setVisibility(View.GONE);
        }

        Log.e("print", "showStoreBuyData:----<> " + storeBuys.size());
        String isins = "";
        for (int i = 0; i < storeBuys.size(); i++) {
            StoreBuy storeBuy = storeBuys.get(i);
            List<StoreBuy.GoodsListBean> goods_list = storeBuy.getGoods_list();
            Log.e("print", "showStoreBuyData:小小小 " + goods_list.size());
            for (int j = 0; j < goods_list.size(); j++) {
//是否选中
                if (goods_list.get(j).getIs_selected().equals("0")) {
                    Log.e("print", "未选中" + goods_list.get(j).getIs_selected());
                    isins = "未选中";
                } else {
                    Log.e("print", "选中");
                }
            }
        }

        if (isins.equals("")) {
            Log.e("print", "showStoreBuyData: true");
            checkQuanxunXiadan.setChecked(true);
            checkQuanxunDelect.setChecked(true);
        } else {
            Log.e("print", "showStoreBuyData: false");
            checkQuanxunXiadan.setChecked(false);
            checkQuanxunDelect.setChecked(false);
        }

        checkQuanxunDelect.setEnabled(true);
        checkQuanxunXiadan.setEnabled(true);

        storeBuyArrayList.clear();
        storeBuyArrayList.addAll(storeBuys);
        if (mBuyAdapter.getAdapterInAdapter() != null) {
            mBuyAdapter.getAdapterInAdapter().notifyDataSetChanged();
        }

        mBuyAdapter.notifyDataSetChanged();
    }

    /**
     * Header views of the spec popup, shared with the tag listeners that update price, stock,
     * choice text and image.
     */
    ImageView ivWindow;
    TextView tvWindowPrice;
    TextView tvWindowKucun;
    TextView tvWindowChicun;
    /**
     * Second-row spec labels for the current first-row entry; must be filled before
     * configTagLayoutGuige2 is called.
     */
    ArrayList<String> arrayListguige2;

    View viewLine;

    /**
     * Spec picker for one cart line. It preselects the saved first-row entry by name and, when
     * that entry has children, the saved child by spec, then lets the user pick a count and
     * confirm. Both the confirm button and the count dialog call addStockStoreProduct, whose reply
     * closes the popup and reloads.
     */
    public void showPopupWindowGuige(String productId, StoreBuy.GoodsListBean goodsdetail) {
        productCount = goodsdetail;
        mPopupWindowGuige = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.stockstorecommodity_popopview, null);
        mPopupWindowGuige.setContentView(view);//设置主题布局

        mPopupWindowGuige.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindowGuige.setOutsideTouchable(true);
        mPopupWindowGuige.setFocusable(true);
        mPopupWindowGuige.setClippingEnabled(true);
        mPopupWindowGuige.setAnimationStyle(R.style.store_pop_anim);

        TagFlowLayout flowlayoutGuige1 = view.findViewById(R.id.flowlayout_guige1);
        TextView tv_confir = view.findViewById(R.id.tv_confirm);
        TextView tv_subtract = view.findViewById(R.id.tv_subtract);
        TextView tv_num = view.findViewById(R.id.tv_num);
        TextView tv_add = view.findViewById(R.id.tv_add);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(view1 -> {
            mPopupWindowGuige.dismiss();
        });
        view.findViewById(R.id.rl_bottom1).setVisibility(View.GONE);
        viewLine = view.findViewById(R.id.view_line);
        tvWindowChicun = view.findViewById(R.id.tv_window_chicun);
        tvWindowPrice = view.findViewById(R.id.tv_window_price);
        tvWindowKucun = view.findViewById(R.id.tv_window_kucun);
        ivWindow = view.findViewById(R.id.iv_window);
        // Minus keeps the shown count at 1 or more.
        tv_subtract.setOnClickListener(view1 -> {
            int subnew = Integer.parseInt(tv_num.getText().toString());
            if (subnew < 0) {
                tv_num.setText("1");
            } else {
                int sub = Integer.parseInt(tv_num.getText().toString()) - 1;
                if (sub == 0) {
                    tv_num.setText("1");
                } else {
                    tv_num.setText(sub + "");
                }
            }
        });
        // Entering a count here submits at once with the current propertyID, without pressing
        // confirm.
        tv_num.setOnClickListener(view1 -> {
            int subnew = Integer.parseInt(tv_num.getText().toString());
            DialogUtil.showStoreNum(getActivity(), "请输入数量", subnew + "", new DialogUtil.listenerData() {
                @Override
                public void ok(String num) {
                    Log.e("print", "showPopupWindowGuige: " + num);
                    mPresenter.addStockStoreProduct(productId, propertyID, Integer.parseInt(num));
                }
            });
        });
        // Plus goes up by one, or to 1 from 0 or below.
        tv_add.setOnClickListener(view1 -> {
            int addnew = Integer.parseInt(tv_num.getText().toString());
            if (addnew > 0) {
                tv_num.setText(((addnew + 1) + ""));
            } else {
                tv_num.setText("1");
            }

        });
        // Without a selected spec the popup just closes.
        tv_confir.setOnClickListener(view1 -> {
            if (TextUtils.isEmpty(propertyID)) {
                mPopupWindowGuige.dismiss();
                return;
            }
            Log.e("print", "提交参数为 productId ==" + productId + "propertyID ==" + propertyID);
            mPresenter.addStockStoreProduct(productId, propertyID,
                    Integer.parseInt(tv_num.getText().toString()));
        });
        flowlayoutGuige2 = view.findViewById(R.id.flowlayout_guige2);
        // Row one is configured first and sets propertyID to the entry id; the branches below
        // replace it with a child id when the entry has children.
        configTagLayoutGuige1(flowlayoutGuige1);
        mPopupWindowGuige.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(getActivity(), 1f);


        });
        // Index of the saved spec name in propertyString, 0 when none matches.
        int array = 0;
        for (int i = 0; i < propertyString.size(); i++) {
            if(propertyString.get(i).equals(propertyName))
            {
                array = i;
                break;
            }
        }
        Log.e("print", "已经选择: " +array);
        // When the matched entry's name equals the product name, as with the synthetic entry,
        // entry 0 and its first child are used instead of the saved child.
        if(propertyBeans.get(array).getProperty_name().equals(productCount.getProductname())){
            if (propertyBeans.get(0).getChild() != null && propertyBeans.get(0).getChild().size() > 0) {
                Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(0).getChild().get(0);
                propertyID = childBean.getId();
                tvWindowPrice.setText("￥" + childBean.getPrice());
                tvWindowKucun.setText("库存 " + Constants.getInventoryState(childBean.getInventory()));
                tvWindowChicun.setText("已选 " + propertyBeans.get(0).getProperty_name() + "/" + childBean.getProperty_name());
                ImageUrl.setImageURL2(getContext(), ivWindow, childBean.getImg(), 0);
                arrayListguige2 = new ArrayList<>();
                for (int i = 0; i < propertyBeans.get(0).getChild().size(); i++) {
                    arrayListguige2.add(propertyBeans.get(0).getChild().get(i).getSpec());
                }
                viewLine.setVisibility(View.VISIBLE);
                flowlayoutGuige2.setVisibility(View.VISIBLE);
                configTagLayoutGuige2(flowlayoutGuige2,array,0);
            }else{
                viewLine.setVisibility(View.GONE);
                flowlayoutGuige2.setVisibility(View.GONE);
                propertyID = propertyBeans.get(0).getId();
                tvWindowPrice.setText("￥" + propertyBeans.get(0).getPrice());
                tvWindowKucun.setText("库存 " + Constants.getInventoryState(propertyBeans.get(0).getInventory()));
                tvWindowChicun.setText("已选 " + propertyBeans.get(0).getProperty_name());
                ImageUrl.setImageURL2(getContext(), ivWindow, propertyBeans.get(0).getImg(), 0);
            }
        }else{
            // Otherwise the child whose spec equals the saved spec is preselected, defaulting to
            // the first child when none matches.
            if (propertyBeans.get(array).getChild() != null && propertyBeans.get(array).getChild().size() > 0) {
                int index = 0;
                for (int i = 0; i < propertyBeans.get(array).getChild().size(); i++) {
                    if(propertyBeans.get(array).getChild().get(i).getSpec().equals(spec))
                    {
                        index = i;
                        Log.e("print", spec+"showPopupWindowGuige:== "+propertyBeans.get(array).getChild().get(i).getSpec());
                        break;
                    }
                }
                Log.e("print", "已经选择了小规格: " +index);
                Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(array).getChild().get(index);
                propertyID =childBean.getId();
                Log.e("print", "小规格id为=====: " +propertyID);
                tvWindowPrice.setText("￥" + childBean.getPrice());
                tvWindowKucun.setText("库存 " + Constants.getInventoryState(childBean.getInventory()));
                tvWindowChicun.setText("已选 " + propertyBeans.get(array).getProperty_name() + "/" + childBean.getProperty_name());
                ImageUrl.setImageURL2(getContext(), ivWindow, childBean.getImg(), 0);
                arrayListguige2 = new ArrayList<>();
                for (int i = 0; i < propertyBeans.get(array).getChild().size(); i++) {
                    arrayListguige2.add(propertyBeans.get(array).getChild().get(i).getSpec());
                }
                viewLine.setVisibility(View.VISIBLE);
                flowlayoutGuige2.setVisibility(View.VISIBLE);
                configTagLayoutGuige2(flowlayoutGuige2,array,index);
            }else{
                viewLine.setVisibility(View.GONE);
                flowlayoutGuige2.setVisibility(View.GONE);
                propertyID = propertyBeans.get(array).getId();
                tvWindowPrice.setText("￥" + propertyBeans.get(array).getPrice());
                tvWindowKucun.setText("库存 " + Constants.getInventoryState(propertyBeans.get(array).getInventory()));
                tvWindowChicun.setText("已选 " + propertyBeans.get(array).getProperty_name());
                ImageUrl.setImageURL2(getContext(), ivWindow, propertyBeans.get(array).getImg(), 0);
            }
        }



        // Stock text is filled in each branch but hidden here.
        tvWindowKucun.setVisibility(View.GONE);
        ViewUtils.backgroundAlpha(getActivity(), 0.9f);


        mPopupWindowGuige.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 配置规格一
     */
    void configTagLayoutGuige1(TagFlowLayout flowlayoutGuige1) {
        // Unchecks any tags the layout already shows before a new adapter replaces them.
        setUnSelect(flowlayoutGuige1);

        // One tag at a time, so the set passed to onSelected holds at most one position.
        flowlayoutGuige1.setMaxSelectCount(1);
        adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item9, flowlayoutGuige1, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayoutGuige1.setAdapter(adapterguige1);
        int array = 0;
        for (int i = 0; i < propertyString.size(); i++) {
            if(propertyString.get(i).equals(propertyName))
            {
                array = i;
                Log.e("print", "configTagLayoutGuige1: more "+array);

                break;
            }

        }
        // Preselects the saved spec by name, index 0 when none matches, and takes that entry's id.
        adapterguige1.setSelectedList(array);
        propertyID = propertyBeans.get(array).getId();
        flowlayoutGuige1.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int bbb = (int) objects[0];
                    Log.e("print", "onSelected:------已选规格 " + bbb);
                    // Selecting an entry with children rebuilds row two and preselects its first
                    // child; without children the entry's own id, price, stock, name and image are
                    // used.
                    if (propertyBeans.get(bbb).getChild() != null && propertyBeans.get(bbb).getChild().size() > 0) {
                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();
                        for (int i = 0; i < propertyBeans.get(bbb).getChild().size(); i++) {
                            arrayListguige2.add(propertyBeans.get(bbb).getChild().get(i).getSpec());
                        }
                        configTagLayoutGuige2(flowlayoutGuige2,bbb,0);
                    } else {
                        viewLine.setVisibility(View.GONE);
                        flowlayoutGuige2.setVisibility(View.GONE);
                        propertyID = propertyBeans.get(bbb).getId();
                        tvWindowPrice.setText("￥" + propertyBeans.get(bbb).getPrice());
                        tvWindowKucun.setText("库存" + Constants.getInventoryState(propertyBeans.get(bbb).getInventory()));
                        tvWindowChicun.setText("已选 " + propertyBeans.get(bbb).getProperty_name());
                        ImageUrl.setImageURL2(getContext(), ivWindow, propertyBeans.get(bbb).getImg(), 0);
                    }

                } else {
                    // Deselecting clears propertyID and shows placeholder texts with the product
                    // thumb, so confirm then only closes the popup.
                    viewLine.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(getContext(), ivWindow, productCount.getThumb(), 0);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    tvWindowChicun.setText("未选择");
                    tvWindowKucun.setText("库存:请先选择商品属性");
                    tvWindowPrice.setText("价格:请先选择商品属性");
                    propertyID = "";
                    Log.e("print", "onSelected:------没有选择规格已选规格 ");

                }

            }
        });


    }
    /**
     * 配置规格二
     */
    void configTagLayoutGuige2(TagFlowLayout flowlayout, int propertyStringPosition, int poitionnumber) {

        // Builds row two from arrayListguige2, preselects poitionnumber and takes that child's id,
        // price, stock and image; the choice label uses the child's spec.
        flowlayout.setMaxSelectCount(1);
        adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item9, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(adapterguige2);
        adapterguige2.setSelectedList(poitionnumber);
        propertyID = propertyBeans.get(propertyStringPosition).getChild().get(poitionnumber).getId();
        Log.e("print", "小规格默认选择了id为====》: " + propertyID);
        ImageUrl.setImageURL2(getContext(), ivWindow, propertyBeans.get(propertyStringPosition).getChild().get(poitionnumber).getImg(), 0);
        Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(propertyStringPosition).getChild().get(poitionnumber);
        propertyID = childBean.getId();
        tvWindowPrice.setText("￥" + childBean.getPrice());
        tvWindowKucun.setText("库存 " + Constants.getInventoryState(childBean.getInventory()));
        tvWindowChicun.setText("已选 " + propertyBeans.get(propertyStringPosition).getProperty_name() + "/" + childBean.getSpec());
        ImageUrl.setImageURL2(getContext(), ivWindow, childBean.getImg(), 0);

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int selectPos = (int) objects[0];
                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(propertyStringPosition).getChild().get(selectPos);
                    propertyID = childBean.getId();
                    tvWindowPrice.setText("￥" + childBean.getPrice());
                    tvWindowKucun.setText("库存 " + Constants.getInventoryState(childBean.getInventory()));
                    tvWindowChicun.setText("已选 " + propertyBeans.get(propertyStringPosition).getProperty_name() + "/" + childBean.getSpec());
                    ImageUrl.setImageURL2(getContext(), ivWindow, propertyBeans.get(propertyStringPosition).getChild().get(selectPos).getImg(), 0);

                } else {
                    // Deselecting a child clears propertyID while showing the parent entry's
                    // stock.
                    propertyID = "";
                    tvWindowPrice.setText("价格：请选择小规格");
                    tvWindowKucun.setText("库存 " + Constants.getInventoryState(propertyBeans.get(propertyStringPosition).getInventory()));
                    tvWindowChicun.setText("已选 " + propertyBeans.get(propertyStringPosition).getProperty_name());


                }

            }
        });


    }
    /**
     * Unchecks one TagView per adapter item; nothing happens when the layout or its adapter is
     * null.
     */
    private void setUnSelect(TagFlowLayout flowlayout) {
        if (flowlayout != null) {
            TagAdapter tagAdapter = flowlayout.getAdapter();
            if (tagAdapter != null) {
                for (int i = 0; i < tagAdapter.getCount(); i++) {
                    TagView tagView = (TagView) flowlayout.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }
    }
    /**
     * Request code for the address list; onActivityResult reads the returned "address" extra under
     * it.
     */
    private static final int REQUEST_CODE = 100;

    /**
     * Requests the address list, whose reply goes to showAddress, and opens the address list for a
     * result when the address bar is tapped.
     */
    public void initAddressView() {
        mPresenter.getAddress();
        llSelecrAddress.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), AddressListActivity.class);
            intent.putExtra("key", "标识");
            startActivityForResult(intent, REQUEST_CODE);
        });
    }

    /**
     * Delivery address passed to the order page as "mAddress"; set only by initAddress.
     */
    Address mAddress;

    @Override
    public void showAddressDatas(ArrayList<Address> addresses) {

    }

    @Override
    public void showAddressStatu(Boolean b) {

    }

    /**
     * Applies each address with is_default "1"; if several are default the last one wins, and with
     * no default the current address stays.
     */
    @Override
    public void showAddress(ArrayList<Address> addresses) {

        if (addresses.size() > 0) {
            for (int i = 0; i < addresses.size(); i++) {
                if (addresses.get(i).getIs_default().equals("1")) {
                    Log.e("print", "showAddress:---> " + addresses.get(i).getIs_default());
                    initAddress(addresses.get(i));
                }
            }
        }

    }

    /**
     * Stores the address and its id, which the next cart request sends. Name and phone are
     * replaced only when non-empty; the address line joins province, city, county and town when
     * present, then the street, e.g. with no town but a county it is province + city + county +
     * address.
     */
    private void initAddress(Address address) {
        if (address == null) {
            return;
        }
        mAddress = address;
        addressId=mAddress.getId();
        if (!TextUtils.isEmpty(address.getTruename())) {
            tvName.setText("收件人：" + address.getTruename());
        }
        if (!TextUtils.isEmpty(address.getPhone())) {
            tvPhone.setText(address.getPhone());
        }

        if (!TextUtils.isEmpty(address.getTown())) {
            tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getTown() + address.getAddress());
        } else if (!TextUtils.isEmpty(address.getCounty())) {
            tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getAddress());
        } else {
            tvAddress.setText(address.getProvince() + address.getCity() + address.getAddress());
        }
    }

    @Override
    public void showStoreBuyData(Goodsdetail goodsdetail) {

    }

    private void seleteProduct() {
    }
}
