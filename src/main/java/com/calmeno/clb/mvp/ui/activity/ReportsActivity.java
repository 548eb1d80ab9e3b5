/*
 * Shows a store's statistics report for a date range: a header with three totals and an expandable
 * list of six sections, each a set of label/value rows. On start it sets up the nav bar, a hidden
 * date-filter panel and the pinned-header list. It then asks the presenter for the report, using
 * today's date as both start and end. The presenter answers through getReportsResult, which
 * rebuilds the parallel groupList and childList that the inner adapter reads by index, then
 * refreshes the list. The filter panel is shown and hidden only through clickSearch and onPause,
 * which keep isShow in step with the overlay's visibility.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerReportsComponent;
import com.calmeno.clb.di.module.ReportsModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ReportsContract;
import com.calmeno.clb.mvp.model.entity.Reports;
import com.calmeno.clb.mvp.presenter.ReportsPresenter;
import com.calmeno.clb.mvp.ui.expandable.PinnedHeaderExpandableListView;
import com.calmeno.clb.mvp.ui.expandable.StickyLayout;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
    * 统计报表
 */
public class ReportsActivity extends BaseActivity<ReportsPresenter> implements ReportsContract.View,
        ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, PinnedHeaderExpandableListView.OnHeaderUpdateListener, StickyLayout.OnGiveUpTouchEventListener, View.OnClickListener
{

    /**
     * The three nav-bar views are filled in by ReportsActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView mTitle;
    @BindView(R.id.nav_right_text1)
    TextView mRight1;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView mRight2;

    /**
     * Parallel lists: entry i of childList holds the rows of groupList entry i. The adapter
     * indexes both with the same group position, so they must always be added to and cleared
     * together.
     */
    private ArrayList<Group> groupList = new ArrayList<Group>();
    private ArrayList<List<People>> childList = new ArrayList<List<People>>();
    private PinnedHeaderExpandableListView expandableListView;
    private MyexpandableListAdapter adapter;
    private StickyLayout stickyLayout;
    /**
     * Header TextViews for total profit, revenue and spending, filled in getReportsResult.
     */
    private TextView tvHeard1, tvHeard2, tvHeard3;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with ReportsModule wrapping this activity as the view, and
        // injects it, which sets mPresenter; initData dereferences mPresenter, so this injection
        // has to have happened first.
        DaggerReportsComponent
                .builder()
                .appComponent(appComponent)
                .reportsModule(new ReportsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource instead of inflating it; the private no-argument initView
        // below is a separate overload that wires the views once the layout exists.
        return R.layout.activity_reports;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        // The first load uses mStartTime and mEndTime as set by their field initialisers, so both
        // are today's date from TimeUtils.getCurrentDate().
        mPresenter.getReports(UserManage.getInstance().getUser().getToken(), mStartTime, mEndTime);
    }

    private void initView(){
        mTitle.setText("统计报表");
        this.setTitle("统计报表");
        // Only the second right-hand nav text is used, as the filter toggle.
        mRight1.setVisibility(View.GONE);
        mRight2.setText("筛选");
        mRight2.setVisibility(View.VISIBLE);
        //设置点击事件
        mRight2.setOnClickListener(this);
        findViewById(com.calmeno.tatavet.R.id.nav_back).setOnClickListener(this);

        mLayout = (RelativeLayout) findViewById(R.id.search_layout);
        // mLayout is the overlay holding the filter panel. A touch on it that the panel itself
        // does not consume calls clickSearch, which hides it, since a GONE overlay receives no
        // touches. Returning false leaves the event unconsumed.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickSearch();//点击其他地方就隐藏搜索框
                return false;
            }
        });
        // Must run after mLayout is found, because initSearch adds the panel into mLayout.
        initSearch();


        tvHeard1 = (TextView) findViewById(R.id.head_text1);
        tvHeard2 = (TextView) findViewById(R.id.head_text2);
        tvHeard3 = (TextView) findViewById(R.id.head_text3);
        expandableListView = (PinnedHeaderExpandableListView) findViewById(R.id.expandablelist);
        stickyLayout = (StickyLayout) findViewById(R.id.sticky_layout);
        // The list's scroll position decides what giveUpTouchEvent answers to the sticky layout.
        stickyLayout.setOnGiveUpTouchEventListener(this);
        adapter = new MyexpandableListAdapter(this);
        expandableListView.setAdapter(adapter);
        // Through this listener the list calls getPinnedHeader and updatePinnedHeader below.
        expandableListView.setOnHeaderUpdateListener(this);

        expandableListView.setOnChildClickListener(this);
        expandableListView.setOnGroupClickListener(this);
    }

    protected RelativeLayout mLayout;
    private LinearLayout mLayout0;
    private TextView etStartTime,etEndTime, btnCancel,btnOk;

    /**
     * Assigned only in resetSearch, to an empty string; it is never sent to the presenter, only
     * tested in searchGo.
     */
    private String  proname;//商品名称
    private String mStartTime = TimeUtils.getCurrentDate();
    private String mEndTime = TimeUtils.getCurrentDate();
    /**
     * Tracks whether mLayout is visible; every change to mLayout's visibility in this class goes
     * through clickSearch or onPause, which update both together.
     */
    boolean isShow = false;//默认隐藏
    private void initSearch(){
        // Inflated without a parent, so the layout params given below are the ones used when it is
        // added to mLayout.
        mLayout0 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.search_layout5, null, false);
        // Consuming every touch on the panel keeps taps inside it from reaching mLayout's
        // listener, which would otherwise close the panel.
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayout.addView(mLayout0, p);


        etStartTime = (TextView)mLayout0.findViewById(R.id.search_start_time);
        etStartTime.setOnClickListener(this);
        // The date fields start out showing the same date that the first request used.
        etStartTime.setText(mStartTime);
        etEndTime = (TextView)mLayout0.findViewById(R.id.search_end_time);
        etEndTime.setOnClickListener(this);
        etEndTime.setText(mEndTime);
        btnCancel = (TextView)mLayout0.findViewById(R.id.search_btn_cancel);
        btnCancel.setOnClickListener(this);
        btnOk = (TextView)mLayout0.findViewById(R.id.search_btn_ok);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One handler serves both the nav bar and the filter panel controls, dispatched by view
        // id.
        switch (v.getId()){
            case com.calmeno.tatavet.R.id.nav_right_text2://显示筛选
                clickSearch();
                break;
            case R.id.search_btn_cancel://重置
                resetSearch();
                break;
            case R.id.search_btn_ok://查询
                searchGo();
                break;
            case R.id.search_start_time://开始时间
                // The date picker is given the TextView itself; searchGo later reads the chosen
                // date back from that view's text, not from mStartTime.
                TimeUtils.showTime(this, etStartTime,"开始时间");
                break;
            case R.id.search_end_time://结束时间
                TimeUtils.showTime(this, etEndTime,"结束时间");
                break;
            case com.calmeno.tatavet.R.id.nav_back:
                    killMyself();
                break;
        }
    }

    /**
     * Clears the inputs and stored dates without requesting data or closing the panel; a following
     * searchGo with nothing re-entered stops at the empty-input toast.
     */
    private void resetSearch(){
        etStartTime.setText("");
        etEndTime.setText("");
        proname = "";
        mStartTime = "";
        mEndTime = "";

    }

    protected void searchGo(){

        // The range is taken from the TextViews, so whatever the picker wrote, or an empty string
        // after a reset, becomes the new start and end.
        mStartTime = etStartTime.getText().toString() ;
        mEndTime = etEndTime.getText().toString() ;


        // Example: after resetSearch with no date picked, all three values are empty, so the toast
        // appears, no request is made and the panel stays open.
        if(TextUtils.isEmpty(proname) && TextUtils.isEmpty(mStartTime) && TextUtils.isEmpty(mEndTime)){
            Toast.makeText(this, "请输入查询条件", Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.getReports(UserManage.getInstance().getUser().getToken(), mStartTime, mEndTime);
        // Reached only from the panel's OK button, so the panel is showing and this toggle closes
        // it.
        clickSearch();//隐藏搜索框
    }

    /**
     * Visibility and isShow flip together, so each call reverses the previous one.
     */
    public void clickSearch() {
        if(!isShow) {
            mLayout.setVisibility(View.VISIBLE);
            isShow = true;
        }else{
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the panel when the screen leaves the foreground and resets isShow, so the next
        // toggle opens it again.
        if(isShow){//隐藏搜索框
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }

    /**
     * The contract's loading callbacks are left empty, so no progress indicator is shown.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected here before it reaches the snackbar.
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
        finish();
    }

    @Override
    public boolean giveUpTouchEvent(MotionEvent event) {
        // Returns true only when the first item is on screen and its top edge is not above the
        // list's top, i.e. the list is scrolled fully up. It returns false otherwise, including
        // when there is no child view yet.
        if (expandableListView.getFirstVisiblePosition() == 0) {
            View view = expandableListView.getChildAt(0);
            if (view != null && view.getTop() >= 0) {
                return true;
            }
        }
        return false;
    }

    /**服务器返回的数据**/
    @Override
    public void getReportsResult(Reports reports) {
        // Each header pairs one figure from the response with its caption through
        // TextViewUtil.CommonHeaderStyle.
        tvHeard1.setText(TextViewUtil.CommonHeaderStyle(ReportsActivity.this, reports.profit, "总盈利（元）"));
        tvHeard2.setText(TextViewUtil.CommonHeaderStyle(ReportsActivity.this, reports.total_revenue, "总收入（元）"));
        tvHeard3.setText(TextViewUtil.CommonHeaderStyle(ReportsActivity.this, reports.total_spending, "总支出（元）"));


        // Both lists are cleared and refilled on every response, so a new search replaces all
        // sections rather than appending to them.
        groupList.clear();
        childList.clear();
        groupList.add(new Group("销售统计(元)"));
        ArrayList<People> childTemp; // 子项名称
        // 添加二级小项
        childTemp = new ArrayList<People>();
        // The sales row reuses reports.payment.total, the same figure as the last row of the
        // payment section.
        childTemp.add(new People("销售额", reports.payment.total));
        childTemp.add(new People("其他", reports.other_turnover));
        childTemp.add(new People("合计", reports.total_turnover));

        childList.add(childTemp);

        groupList.add(new Group("支出成本(元)"));
        childTemp = new ArrayList<People>();
        // 添加二级小项
        childTemp.add(new People("店铺营业支出", reports.operating_costs));
        childTemp.add(new People("进货总支出", reports.purchase_amount));
        childTemp.add(new People("合计", reports.total_costs));
        childList.add(childTemp);

        groupList.add(new Group("销售支付分类统计(元)"));
        childTemp = new ArrayList<People>();
        // 添加二级小项
        childTemp.add(new People("现金", reports.payment.cash));
        childTemp.add(new People("会员卡", reports.payment.member));
        childTemp.add(new People("支付宝", reports.payment.alipay));
        childTemp.add(new People("微信", reports.payment.weixin));
        childTemp.add(new People("POS机", reports.payment.pos));
        childTemp.add(new People("宠付宝", reports.payment.petpay));
        childTemp.add(new People("其他", reports.payment.otherpay));
        childTemp.add(new People("合计", reports.payment.total));
        childList.add(childTemp);

        groupList.add(new Group("产品成本分类统计(元)"));
        childTemp = new ArrayList<People>();
        // 添加二级小项
        childTemp.add(new People("销售", reports.decrease.consume));
        childTemp.add(new People("积分兑换", reports.decrease.integral));
        childTemp.add(new People("自用", reports.decrease.use));
        childTemp.add(new People("报废", reports.decrease.reject));
        childTemp.add(new People("赠送", reports.decrease.gift));
        childTemp.add(new People("其他", reports.decrease.other));
        childTemp.add(new People("合计", reports.decrease.total));
        childList.add(childTemp);

        groupList.add(new Group("寄养统计(元)"));
        childTemp = new ArrayList<People>();
        childTemp.add(new People("营业收入", reports.foster.profit));
        childTemp.add(new People("预存余额", reports.foster.deposit));
        // This total is computed locally and added only when both strings are non-empty; they must
        // also parse as numbers for BigDecimal. Example: "120.5" and "30" give 150.5, shown as
        // "150.5". "100" and "50" give 150, shown as "150", since the decimal sum keeps only the
        // places given in the inputs.
        if(!TextUtils.isEmpty(reports.foster.profit) && !TextUtils.isEmpty(reports.foster.deposit)) {
            BigDecimal all = new BigDecimal(reports.foster.profit).add(new BigDecimal(reports.foster.deposit));
            childTemp.add(new People("合计", all.toPlainString()));
        }
        childList.add(childTemp);

        groupList.add(new Group("店员提成统计(元)"));
        childTemp = new ArrayList<People>();
        childTemp.add(new People("产品", reports.commision.product));
        childTemp.add(new People("服务", reports.commision.server));
        childTemp.add(new People("合计", reports.commision.total));
        childList.add(childTemp);

        // Refresh only after both lists are complete. The size test always passes here because six
        // groups were just added, so the first section is opened.
        adapter.notifyDataSetChanged();
        if (groupList.size() > 0) {
            expandableListView.expandGroup(0);
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        // Shows the tapped row's label; returning false leaves the click to the list's default
        // handling.
        Toast.makeText(
                ReportsActivity.this,
                childList.get(groupPosition).get(childPosition).getName(),
                Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                long id) {
        // Returning false lets the list expand or collapse the group as usual.
        return false;
    }

    @Override
    public View getPinnedHeader() {
        // The pinned header reuses the group row layout so it looks like a group title. Only its
        // title is filled later; the expand/collapse label keeps its layout default.
        View headerView = (ViewGroup) getLayoutInflater().inflate(
                R.layout.report_group, null);
        headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    @Override
    public void updatePinnedHeader(View headerView,
                                   int firstVisibleGroupPos) {
        // getGroup returns null for -1 or a position past the end, and the header then keeps its
        // previous text.
        Group group = (Group) adapter.getGroup(firstVisibleGroupPos);
        if (group != null) {
            TextView textView = (TextView) headerView.findViewById(R.id.report_group_title);
            textView.setText(group.getTitle());
        }
    }

    /**
     * One report row: name is the label and age holds the value text, both shown as given by
     * getChildView.
     */
    public static class People {

        private String name;
        private String age;

        public People(String name, String age) {
            this.name = name;
            this.age = age;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

    }

    /**
     * A section title, shown in group rows and in the pinned header.
     */
    public static class Group {

        private String title;


        public Group(String title) {
            this.title = title;
        }


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * 报表列表适配器
     */
    class MyexpandableListAdapter extends BaseExpandableListAdapter {

        /**
         * The adapter reads the enclosing activity's groupList and childList directly, so new data
         * shows only after notifyDataSetChanged is called on filled lists.
         */
        private Context context;
        private LayoutInflater inflater;

        public MyexpandableListAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getGroupCount() {
            return groupList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Assumes childList has an entry for every group, which getReportsResult ensures by
            // adding each group together with its rows.
            return childList.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int i) {
            // 这里可以设置组名
            Object obj = null;
            // Returns null for -1 or a position past the end; updatePinnedHeader checks for that
            // null.
            if (i != -1 && i < groupList.size()) {
                obj = groupList.get(i);
            }
            return obj;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // 这里是得到子节点数据的
            return childList.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are the positions themselves, so child ids are unique only within their group.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                                 ViewGroup parent) {
            // 控制组标题的展示
            GroupHolder holder = null;
            // View recycling: a new row stores its views in a GroupHolder tag, and a reused row
            // takes them back from its tag.
            if (convertView == null) {
                holder = new GroupHolder();
                convertView = inflater.inflate(R.layout.report_group, null);
                holder.textView = (TextView) convertView.findViewById(R.id.report_group_title);
                holder.imageView = (TextView) convertView.findViewById(R.id.report_group_img);
                convertView.setTag(holder);
            } else {
                holder = (GroupHolder) convertView.getTag();
            }
            holder.textView.setText(((Group) getGroup(groupPosition)).getTitle());
            // The right-hand label and its icon show what a tap would do: collapse when open,
            // expand when closed.
            if (isExpanded) {//展开
                TextViewUtil.setRightDrawable(holder.imageView, R.mipmap.shouqi);
                holder.imageView.setText("收起");
            } else {
                TextViewUtil.setRightDrawable(holder.imageView, R.mipmap.zhankai);
                holder.imageView.setText("展开");
            }
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
            // 控制每个组里面的子项展示
            ChildHolder holder = null;
            if (convertView == null) {
                holder = new ChildHolder();

                convertView = inflater.inflate(R.layout.report_item,
                        null);

                convertView.setTag(holder);
            } else {
                holder = (ChildHolder) convertView.getTag();
            }
            // Both TextViews are looked up on every call, for new and recycled rows alike, so the
            // holder always points at this row's views.
            holder.textName = (TextView) convertView
                    .findViewById(R.id.report_item_name);
            holder.tvValue = (TextView) convertView
                    .findViewById(R.id.report_item_value);
            holder.textName.setText(((People) getChild(
                    groupPosition, childPosition)).getName());
            // String.valueOf of a null value yields the text "null" rather than throwing.
            holder.tvValue.setText(String.valueOf(((People) getChild(
                    groupPosition, childPosition)).getAge()));
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // 这里可以设置收否被选中
            return true;
        }
    }

    /**
     * Holds a group row's title view and its expand/collapse label; imageView is a TextView that
     * carries a drawable.
     */
    class GroupHolder {

        TextView textView;
        TextView imageView;
    }

    /**
     * Holds a report row's label and value views.
     */
    class ChildHolder {

        TextView textName;
        TextView tvValue;

    }
}
