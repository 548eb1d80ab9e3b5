/*
 * Shows a paged list of transfer items waiting for confirmation, with pull-to-refresh and
 * load-more, fetched through the presenter with act "transferlist". Tapping a row's child view
 * toggles its isCheck flag and adds it to, or removes it from, data, the selection list. The
 * counter shows the size of data, and its ids are joined into requests. The stock-in and return
 * buttons set type and build a parameter map, then ask for confirmation before calling presenter
 * getStatus. showStatus then finishes the screen for type "1" or reloads page 1 for type "2".
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerInventoryAllotComponent;
import com.calmeno.clb.di.module.InventoryAllotModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InventoryAllotContract;
import com.calmeno.clb.mvp.model.entity.InventoryAllot;
import com.calmeno.clb.mvp.presenter.InventoryAllotPresenter;
import com.calmeno.clb.mvp.ui.adapter.InventoryAllotAapter;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InventoryAllotActivity extends BaseActivity<InventoryAllotPresenter> implements InventoryAllotContract.View {
    private Dialog dialog;
    private View emptyView;
    /**
     * Next page to request: starts at 1, reset to 1 on every reload, and incremented by showData
     * after each non-null page.
     */
    private int index = 1;
    /**
     * Page size; a page whose size differs from this ends load-more.
     */
    private int pageNumber = 10;
    /**
     * Replaced by each first-page result in showData; the load-more listener reads its size to
     * decide whether more pages exist.
     */
    private ArrayList<InventoryAllot> jhtjBeanArrayList = new ArrayList<>();
    private InventoryAllotAapter mAdapter = new InventoryAllotAapter(jhtjBeanArrayList);
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(com.calmeno.clb.R.id.new_cashier_number)
    TextView newCashierNumber;
    @BindView(com.calmeno.clb.R.id.new_cashier_rk)
    TextView newCashierRk;
    @BindView(com.calmeno.clb.R.id.new_cashier_ht)
    TextView newCashierHt;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;

    String type;
    private static String time1;
    private static String time2;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_inventory_allot;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInventoryAllotComponent
                .builder()
                .appComponent(appComponent)
                .inventoryAllotModule(new InventoryAllotModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Shown code never sets another result, so callers always receive RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);//默认的返回值
        mRecyclerView = findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent because the adapter attaches it itself when the list is empty;
        // tapping it reloads page 1.
        emptyView = layoutInflater.inflate(com.calmeno.clb.R.layout.common_empty,null,false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The first request is sent here; its result arrives later through showData.
        getData("","",index,pageNumber);
        navTitle.setText("待确认调拨产品");
        time1 = TimeUtils.getCurrentMonthFirstDay();
        time2 = TimeUtils.getCurrentDate();

        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            index = 1;
            getData("","",1,pageNumber);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: a first page of 7 items with pageNumber 10 ends load-more, while 10 items
            // leads to a request for page index, which is 2 by then.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                // A delay of 0 still posts the request to the message queue, so it runs after the
                // current callback returns rather than inside it.
                mRecyclerView.postDelayed(() -> getData("", "",index, pageNumber), 0);
            }
        }, mRecyclerView);
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1,
                com.calmeno.clb.R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // Waits 1200 ms, then resets index and asks for page 1; the spinner is stopped right after
        // the request is sent, and showData stops it again when data arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            index =1;
            getData("","",1,pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        // Only child-view clicks change the selection; setCheck matches the row by id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final InventoryAllot item = mAdapter.getItem(position);
            setCheck(item);
        });
        initEvent();
    }
    private void initDialog(String content, HashMap<String,String>map){
        // dialog is read inside both listeners, which can only run after the assignment and
        // show(), so it is set by then. Confirm passes map to getStatus, whose outcome comes back
        // in showStatus; cancel only closes the dialog.
        dialog=DialogUtil.showCommonConfirm(this, content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mPresenter.getStatus(map);

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }
private void initEvent(){
        newCashierRk.setOnClickListener(v ->{
            // With nothing selected only a toast appears, and no dialog or request follows.
            if(data.size()==0){
                Toast.makeText(InventoryAllotActivity.this,"请选择需要入库的商品",Toast.LENGTH_SHORT).show();
            }else {
                // type records which action started the request so showStatus knows whether to
                // finish or reload.
                type="1";
                final HashMap<String, String> map = new HashMap<>();
                map.put("act","confirmtransfer");
                map.put("token", UserManage.getInstance().getUser().token);
                // Sends the selected ids as one string built by getId.
                map.put("id",getId());
                initDialog("是否确定入库？",map);
                Log.e("print", "initEvent: "+getId() );

            }
        });
        newCashierHt.setOnClickListener(v ->{
            if(data.size()==0){
                Toast.makeText(InventoryAllotActivity.this,"请选择需要回退的商品",Toast.LENGTH_SHORT).show();
            }else {
                type="2";
                final HashMap<String, String> map = new HashMap<>();
                map.put("act","backtransfer");
                map.put("token", UserManage.getInstance().getUser().token);
                map.put("id",getId());
                initDialog("是否确定回退？",map);
                Log.e("print", "initEvent: "+getId() );

            }
        });

}

    @Override
    public void showStatus(Boolean bool) {
        // Only a true result acts; on false the selection and type are kept as they were.
        if(bool){
            // The selection is cleared before either branch, so setNumber then shows a count of 0.
            data.clear();
            if (type.equals("1")){
                setNumber();
                finish();
            }
            if (type.equals("2")){
                setNumber();
                // After a return, the list reloads from page 1 and the screen stays open.
                index=1;
                getData("","",1,pageNumber);
            }

        }

    }
    /**
     * Joins the selected ids using List.toString and strips the brackets, e.g. ids "3" and "7"
     * give "[3, 7]" and then "3, 7"; an empty selection gives "".
     */
    public String getId(){
        List<String> id = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            id.add(data.get(i).getId());
        }
        String reason = id.toString();
        reason = reason.replace("[", "");
        reason = reason.trim();
        reason =reason.replace("]", "").trim();
        reason =reason.trim();
        return reason;
    }
    /**
     * Selection list; it holds the same objects as the adapter rows, matched by getId, and is
     * emptied after a successful action.
     */
    ArrayList<InventoryAllot> data = new ArrayList<InventoryAllot>();
    /**
     * Flips the first row with the same id, then passes the negation of the new flag: a row just
     * ticked (isCheck now true) passes false and is added, and an unticked row passes true and is
     * removed.
     */
    private void setCheck(InventoryAllot jhtjBean) {
        for (InventoryAllot bean : mAdapter.getData()) {
            if (TextUtils.equals(bean.getId(), jhtjBean.getId())) {
                bean.isCheck = !bean.isCheck;
                   updateToCard(jhtjBean, !bean.isCheck);
                break;
            }
        }
        // Redraws all rows so the changed tick state shows.
        mAdapter.notifyDataSetChanged();
    }


        public void updateToCard(InventoryAllot product, boolean isCheck){
            // true means remove the first entry with the same id; the break right after the
            // removal stops the loop before it touches the changed list again.
            if(isCheck){
                for (InventoryAllot good : data) {
                    if(TextUtils.equals(good.getId(),product.getId())){
                        data.remove(good);
                        break;
                    }
                }
            }else{
                InventoryAllot inventoryAllot = new InventoryAllot();
                // Adds without checking for an existing entry with the same id.
                data.add(product);
            }
            Log.e("print", "updateToCard: "+data.toString());
       setNumber();
        }

    private void setNumber(){
        // Example: three selected items show "共3件".
        newCashierNumber.setText("共"+data.size()+"件");
    }

    /**
     * p1 and p2 are ignored; the request always uses "transferlist" with the current user's token.
     */
    public void getData(String p1, String p2, int page, int size){
        mPresenter.getData("transferlist", UserManage.getInstance().getUser().token,page,size);
    }
    @Override
    public void showData(ArrayList<InventoryAllot> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (data == null){
            return;
        }
        if (index == 1) {
            if (data != null) {
                jhtjBeanArrayList = data;
                this.data.clear();
                setNumber();
                mAdapter.setNewData(data);
                index++;
                if (data.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            if (data != null) {
                index++;
                mAdapter.loadMoreComplete();
                mAdapter.addData(data);
                if (data.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }


    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is only checked for null and is never displayed.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through UiUtils rather than this activity's startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
