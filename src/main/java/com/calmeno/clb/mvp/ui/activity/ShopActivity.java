/*
 * Lists sales entries (SalesBean) with a filter panel for keyword, start time and end time, and
 * opens CommissionActivity for a tapped entry. Dagger fills mPresenter in setupActivityComponent.
 * getData asks the presenter for rows, and the answer comes back through renderSalesListResult to
 * updateData, which clears the list on a refresh and otherwise appends. The panel's taps go
 * through onClick: searchGo stores the inputs in mKey, mStartTime and mEndTime before loading, and
 * resetSearch blanks them. pullToRefresh, mKey, NullTime, mLayout and mRecyclerView come from
 * BaseRRCActivity and are shared with it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.component.DaggerShopComponent;
import com.calmeno.clb.di.module.ShopModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ShopContract;
import com.calmeno.clb.mvp.model.entity.SalesBean;
import com.calmeno.clb.mvp.presenter.ShopPresenter;
import com.calmeno.clb.mvp.ui.adapter.SalesBeanAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class ShopActivity extends BaseRRCActivity<ShopPresenter> implements ShopContract.View, View.OnClickListener {
    @BindView(R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.nav_right_text2)
    TextView tvRight2;

    private ClearEditText etKey;//搜索关键词
    private TextView etStartTime;        //开始时间
    private TextView etEndTime;        //结束时间
    private TextView btnCancel;        //取消
    private TextView btnOk;            //确定
    private SalesBeanAdapter adapter;//适配器
    /**
     * Rows shown by the adapter; updateData fills it, and its size is the last argument of each
     * getData request.
     */
    private ArrayList<SalesBean> data = new ArrayList<>();//数据
    protected LinearLayout mLayout0;

    /**
     * Keyword read from the filter box on confirm; it is copied into mKey from the parent class,
     * which is what getData sends.
     */
    String proname;
    //开始时间
    String mStartTime = TimeUtils.getFirstDate();
    //结束时间
    String mEndTime = TimeUtils.getCurrentDate();


    /**
     * Builds the Dagger component around a ShopModule bound to this view and injects this
     * activity, which supplies the mPresenter that getData uses.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShopComponent
                .builder()
                .appComponent(appComponent)
                .shopModule(new ShopModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initSearch() {
        // Inflated with no parent, so the XML root's layout parameters are dropped and the
        // LayoutParams chosen below apply instead.
        mLayout0 = (LinearLayout) LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.search_layout2, null, false);
        // Returning true consumes every touch on the panel, so the event is not offered to the
        // parent layout.
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

        });
        // On a tablet the panel takes its content width and the full height; on a phone it spans
        // the full width and takes its content height.
        if (AppUtils.isPad(this)) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayout.addView(mLayout0, layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayout.addView(mLayout0, layoutParams);

        }

        etKey = mLayout0.findViewById(com.calmeno.clb.R.id.search_et_input);
        etStartTime = mLayout0.findViewById(com.calmeno.clb.R.id.search_start_time);
        etStartTime.setOnClickListener(this);
        etEndTime = mLayout0.findViewById(com.calmeno.clb.R.id.search_end_time);
        etEndTime.setOnClickListener(this);
        btnCancel = mLayout0.findViewById(com.calmeno.clb.R.id.search_btn_cancel);
        btnCancel.setOnClickListener(this);
        btnOk = mLayout0.findViewById(com.calmeno.clb.R.id.search_btn_ok);
        btnOk.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_back:
                this.killMyself();
                break;
            case R.id.nav_right_text2://筛选
                clickSearch();
                break;
            case com.calmeno.clb.R.id.search_end_time:
                TimeUtils.showTime(this, etEndTime, "结束时间");
                break;
            case com.calmeno.clb.R.id.search_start_time:
                TimeUtils.showTime(this, etStartTime, "开始时间");
                break;
            case com.calmeno.clb.R.id.search_btn_cancel:
                resetSearch();
                break;
            case com.calmeno.clb.R.id.search_btn_ok:
                searchGo();
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    protected void getData() {
        // Sends the user's token, the stored date range and keyword, and the number of rows
        // already held; until a search or reset, the dates are the TimeUtils defaults.
        mPresenter.getSalesList(pullToRefresh, UserManage.getInstance().getUser().getToken(), mStartTime, mEndTime, mKey, data.size());//mKey在父类中赋值
    }

    /**
     * Blanks the inputs and all three stored filters without reloading, so the next request sends
     * empty dates rather than the defaults set at construction.
     */
    private void resetSearch() {
        etStartTime.setText("");
        etEndTime.setText("");
        etKey.setText("");
        proname = "";
        mKey = proname;
        mStartTime = "";
        mEndTime = "";
    }


    protected void searchGo() {
        // The inputs are stored before the check, so even when the toast rejects an empty search
        // the stored filters are already blank.
        proname = etKey.getText().toString();
        mKey = proname;
        mStartTime = etStartTime.getText().toString();
        mEndTime = etEndTime.getText().toString();
        if (TextUtils.isEmpty(proname) && TextUtils.isEmpty(mStartTime) && TextUtils.isEmpty(mEndTime)) {

            Toast.makeText(ShopActivity.this, "请输入查询条件", Toast.LENGTH_SHORT).show();
            return;
        }
        // Setting pullToRefresh makes updateData clear the old rows before adding the results;
        // clickSearch then runs, the same call the filter button makes.
        pullToRefresh = true;
        LogUtils.d("search-searchGo");
        getData();
        clickSearch();
    }

    @Override
    protected void setScreenBgLight() {

    }

    @Override
    public void initData() {
        tvTitle.setText("店员提成");
        setTitle("店员提成");
        findViewById(R.id.nav_back).setOnClickListener(this);

        findViewById(R.id.nav_right_text2).setOnClickListener(this);
        tvRight2.setText("筛选");
        tvRight2.setVisibility(View.VISIBLE);

        //初始化适配器
        adapter = new SalesBeanAdapter(data);

        // The handler's data parameter is the tapped item, not the list field; it goes out as a
        // Serializable under "bean", with the current dates as "sTime" and "eTime".
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(ShopActivity.this, CommissionActivity.class);
                intent.putExtra("sTime", mStartTime);
                intent.putExtra("eTime", mEndTime);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (SalesBean) data);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        });
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * On a refresh the list is emptied and NullTime reset to 0; a null or empty result then bumps
     * NullTime instead of adding rows. Example: a refresh returning 0 rows leaves the list empty
     * and NullTime at 1, while a non-refresh call with 10 rows appends them and leaves NullTime
     * unchanged.
     */
    public void updateData(ArrayList<SalesBean> sclist) {
        if (pullToRefresh) {
            this.data.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;

        }
        if (sclist != null && sclist.size() > 0) {
            data.addAll(sclist);
            adapter.notifyDataSetChanged();

        } else {
            NullTime ++;
        }
        refreshView();
    }

    @Override
    public int getDataSize() {
        return data.size();
    }


    @Override
    public void renderSalesListResult(ArrayList<SalesBean> sc) {
        updateData(sc);
    }
}
