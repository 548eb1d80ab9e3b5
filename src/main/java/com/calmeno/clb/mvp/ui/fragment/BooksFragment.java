/*
 * Shows bookkeeping records in a list with a summary header and footer, plus a search panel that
 * filters by keyword, date range, bookkeeping project and spend/income type. Loading and deleting
 * go through the host ChargeAccountActivity, which is cast from getActivity on first visibility;
 * until then getData and deleteBooks do nothing. Results come back through updateData and
 * deleteResult. updateData clears the list when pullToRefresh is set and otherwise appends.
 * deleteResult removes the row whose index was saved when the delete was confirmed. The filter
 * fields projectid, typeId, proname and the two times are shared by the panel handlers and every
 * later getData call.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.RunningWaterContract;
import com.calmeno.clb.mvp.model.entity.Books;
import com.calmeno.clb.mvp.model.entity.BooksPackage;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.Project;
import com.calmeno.clb.mvp.ui.activity.AddEditBooksActivity;
import com.calmeno.clb.mvp.ui.activity.ChargeAccountActivity;
import com.calmeno.clb.mvp.ui.adapter.BookAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class BooksFragment extends BaseFragment3 implements SwipeRefreshLayout.OnRefreshListener, RunningWaterContract.BaseView, View.OnClickListener {

    private static final int REQUEST_CODE = 1;
    private BookAdapter adapter;
    private List<Books> data = new ArrayList<>();
    private View headView ,footView;
    private TextView tvTitle1, tvTitle2, tvTitle3;
    /**
     * Tag-group ids that mark the project and type sections in searchAdapter; onClick matches
     * checked tags against them to fill projectid and typeId.
     */
    private String mTagsId1 ="jzxm";
    private String mTagsId3 = "type";
    protected ChargeAccountActivity activity;
    /**
     * The default range runs from TimeUtils.getFirstDate to today; resetSearch blanks both, and
     * searchGo reloads them from the text fields.
     */
    String mStartTime =  TimeUtils.getFirstDate();//起始时间
    String mEndTime =  TimeUtils.getCurrentDate();//结束时间
    String proname ;
    private String projectid ,typeId;
    private SearchAdapter searchAdapter;
    private RecyclerView searchRecyclerView;
    private TextView btnCancel, btnOk,etStartTime, etEndTime;
    private ClearEditText etKey;
    /**
     * Holds a data index rather than an adapter position: it is one less than the adapter position
     * because the header sits at adapter position 0, and -1 means no delete is pending.
     */
    private int mPosition =-1;//删除的位置
    private Dialog mDialog;
    /**
     * Summary values from the latest non-empty page, kept so setHeadValue can redraw the header;
     * an empty page leaves them at their last values.
     */
    String time ="";
    String spendsum ="";
    String income ="";
    protected View mLayout0;

    /**
     * Ensures the arguments are not null even when the fragment is created without newInstance;
     * newInstance then replaces them with a bundle holding the type.
     */
    public BooksFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    public static BooksFragment newInstance(String type) {
        BooksFragment fragment = new BooksFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Attaching a header makes adapter positions one higher than indexes in data. This must run
     * after adapter is built, as initData does, and it fills the header from any summary already
     * loaded.
     */
    private void initHeadFoot() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head2, null);
        footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot, null);
        tvTitle1 = headView.findViewById(R.id.head_text1);
        tvTitle2 = headView.findViewById(R.id.head_text2);
        tvTitle3 = headView.findViewById(R.id.head_text3);
        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);
        setHeadValue();
    }

    @Override
    protected void initSearch() {
        // Inflated detached and added to the base class's mLayout: on a pad the panel fills the
        // height and wraps its width, on a phone it fills the width and wraps its height.
        mLayout0 = LayoutInflater.from(getContext()).inflate(R.layout.search_layout3, null, false);
        // 防止中间布局部分点击穿透..
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        if (AppUtils.isPad(getContext())) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayout.addView(mLayout0, params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayout.addView(mLayout0, params);
        }

        searchRecyclerView = mLayout0.findViewById(R.id.search_layout_type);//搜索菜单布局
        searchRecyclerView.setVisibility(View.VISIBLE);


        searchAdapter = new SearchAdapter(getContext());
        searchAdapter.setHasFoot(false);

        // Three-column grid; SectionedSpanSizeLookup decides for each item how many of the three
        // columns it spans.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, manager));
        searchRecyclerView.setLayoutManager(manager);
        searchRecyclerView.setAdapter(searchAdapter);

        etKey = mLayout0.findViewById(R.id.search_et_input);
        etStartTime = mLayout0.findViewById(R.id.search_start_time);
        etStartTime.setOnClickListener(this);
        etEndTime = mLayout0.findViewById(R.id.search_end_time);
        etEndTime.setOnClickListener(this);
        etStartTime.setText(mStartTime);
        etEndTime.setText(mEndTime);

        btnCancel = mLayout0.findViewById(R.id.search_btn_cancel);
        btnCancel.setOnClickListener(this);
        btnOk = mLayout0.findViewById(R.id.search_btn_ok);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn_cancel:
                // Cancel only clears the fields and the checked tags; nothing is reloaded until OK
                // is pressed.
                resetSearch();
                searchAdapter.clearChecked();
                break;
            case R.id.search_btn_ok:
                // Both filters are rebuilt from the checked tags. A tag whose group matches
                // neither id is ignored, and if two tags of one group are checked, the later one
                // in the list wins.
                projectid ="";
                typeId ="";
                ArrayList<HotelEntity.TagsEntity.TagInfo> checked = searchAdapter.getChecked();
                for(int i =0; i< checked.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo info = checked.get(i);
                    if (TextUtils.equals(info.tagsId, mTagsId1)) {//记账项目的id
                        projectid = info.tagId;
                    }else if (TextUtils.equals(info.tagsId, mTagsId3)) {//类型
                        typeId = info.tagId;
                    }
                }
                searchGo();
                break;
            case R.id.search_start_time:
                // The picked date is written into the text view, and searchGo reads it from there.
                TimeUtils.showTime(getContext(), etStartTime,"");
                break;
            case R.id.search_end_time:
                TimeUtils.showTime(getContext(), etEndTime,"");
                break;
            default:
                // Other ids fall through to the base class handler.
                super.onClick(v);
        }
    }

    /**
     * Fills each search section once: the project section comes from the activity's project list,
     * and the type section is fixed. If the project list is null, that section is skipped and
     * added on a later call. Once it exists the method returns at once; the type section has
     * always been added in the same or an earlier call by then.
     */
    public void getTypeList() {
        if (searchAdapter.hasTagsId(mTagsId1)) {
            return;
        }

        ArrayList<HotelEntity.TagsEntity.TagInfo> taginfos = new ArrayList<>();
        ArrayList<Project> goods = activity.getProject();
        if (goods != null) {
            final HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
            tagsEntity.tagsName = "记账项目";
            tagsEntity.tagsId = mTagsId1;
            for (Project project : goods) {
                final HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
                tagInfo.tagsId = mTagsId1;
                tagInfo.tagId = project.projectid;
                tagInfo.tagName = project.projectname;
                taginfos.add(tagInfo);
            }
            tagsEntity.tagInfoList = taginfos;
            ArrayList<HotelEntity.TagsEntity> TagsEntity= new ArrayList<>();
            TagsEntity.add(tagsEntity);
            searchAdapter.update(TagsEntity);
        }

        if (searchAdapter.hasTagsId(mTagsId3)) {
            return;
        }

        ArrayList<HotelEntity.TagsEntity> TagsEntity= new ArrayList<>();
        final HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
        tagsEntity.tagsName = "类型";
        tagsEntity.tagsId = mTagsId3;
        tagsEntity.tagInfoList = getRuType();
        TagsEntity.add(tagsEntity);
        searchAdapter.update(TagsEntity);
    }

    /**
     * Fixed type options: id "1" for spending and "2" for income; the checked id is sent as
     * typeId.
     */
    private ArrayList<HotelEntity.TagsEntity.TagInfo> getRuType() {
        ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfo3s = new ArrayList<>();
        tagInfo3s.add(new HotelEntity.TagsEntity.TagInfo(mTagsId3, "1", "支出"));
        tagInfo3s.add(new HotelEntity.TagsEntity.TagInfo(mTagsId3, "2", "收入"));
        return tagInfo3s;
    }

    /**
     * Blanks every filter, including the dates, so the next searchGo uses only what is entered
     * afterwards.
     */
    private void resetSearch() {
        etStartTime.setText("");
        etEndTime.setText("");
        etKey.setText("");
        proname ="";
        mStartTime = "";
        mEndTime = "";
        projectid ="";
        typeId ="";
    }

    /**
     * Reads the panel into the filter fields and reloads from the start. At least one of keyword,
     * dates, project or type must be non-empty; otherwise a toast asks for criteria and nothing is
     * fetched.
     */
    protected void searchGo() {
        proname = etKey.getText().toString();
        mStartTime = etStartTime.getText().toString();
        mEndTime = etEndTime.getText().toString();

        if (TextUtils.isEmpty(proname) && TextUtils.isEmpty(mStartTime) && TextUtils.isEmpty(mEndTime)
                && TextUtils.isEmpty(projectid)&& TextUtils.isEmpty(typeId)) {
            Toast.makeText(getContext(), "请输入查询条件", Toast.LENGTH_SHORT).show();
            return;
        }
        // pullToRefresh makes updateData clear the list before adding results; NullTime is reset
        // with it, as onActivityResult also does.
        pullToRefresh = true;
        NullTime = 0;
        getData();
        clickSearch();
    }

    @Override
    protected void onFirstUserVisible() {
        // The cast throws ClassCastException under any other host activity; activity is set before
        // the base class call runs.
        activity = (ChargeAccountActivity) getActivity();
        super.onFirstUserVisible();
    }

    @Override
    protected void getData() {
        // Sends every current filter plus getDataSize, the number of rows already loaded. A filter
        // that was never set still goes through as null.
        if (activity != null)
            activity.getBooksList(pullToRefresh, mType,proname, mStartTime, mEndTime,projectid,typeId, getDataSize());
    }

    /**
     * 删除记录
     */
    protected void deleteBooks(int position) {
        // The argument is the record id parsed from Books.id, not a list position; the row to
        // remove is tracked separately in mPosition.
        if (activity != null)
            activity.deleteBooks(position);
    }

    @Override
    public void initData() {
        // The adapter is built on the data list, so changes to data followed by notify calls
        // update the rows.
        adapter = new BookAdapter(data, "");
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                switch (view.getId()) {
                    case R.id.edit:
                        // Editing passes the record, plus the project list when present, as
                        // serializable extras. The result is handled in onActivityResult under
                        // REQUEST_CODE.
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "128")) {//编辑
                            Intent intent = new Intent(getContext(), AddEditBooksActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("books", (Books) data);
                            if (activity != null && activity.getProject() != null) {
                                bundle.putSerializable("project", activity.getProject());
                            }
                            intent.putExtras(bundle);
                            startActivityForResult(intent, REQUEST_CODE);
                        }
                        break;
                    case R.id.delete:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "129")) {//删除
                            mDialog = DialogUtil.showCommonConfirm(getContext(), "确定删除该记录？", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Books bean = (Books) data;
                                    // position counts the header, so subtracting one gives the
                                    // index in data; for example, the first record at adapter
                                    // position 1 is data index 0.
                                    mPosition = position - 1;
                                    // Integer.valueOf throws NumberFormatException if the id is
                                    // not numeric, before the dialog is dismissed.
                                    deleteBooks(Integer.valueOf(bean.id));
                                    mDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mDialog.dismiss();
                                }
                            });
                            mDialog.show();
                        }
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        //设置分割线
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), 1,
                AppUtils.dip2px(getContext(), 10f), R.color.divide_gray_color));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        // Header and footer are added after the adapter has been set on the list.
        initHeadFoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful edit reloads the whole list from the start; any other result leaves it as
        // is.
        if (REQUEST_CODE == requestCode) {
            if (resultCode == Activity.RESULT_OK) {//更新数据列表
                pullToRefresh = true;
                NullTime = 0;
                getData();
            }
        }
    }

    @Override
    public void updateData(Object res) {
        BooksPackage bp = (BooksPackage) res;
        if (bp != null) {
            // A refresh replaces the list, otherwise the page is appended. A null package changes
            // nothing, but refreshView still runs.
            if (pullToRefresh) {
                data.clear();
            }
            if (bp != null  && bp.lists != null && bp.lists.size() > 0) {
                data.addAll(bp.lists);
                // Both timestamps are needed to rebuild the range text, which wraps each date in
                // red font tags for TextViewUtil.fromHtml.
                if (!TextUtils.isEmpty(bp.time1) &&!TextUtils.isEmpty(bp.time2)) {
                    time = "<font color='#d0021b'>" + TimeUtils.getYMDFromLong(bp.time1) + "</font> 至 <font color='#d0021b'>" +
                            TimeUtils.getYMDFromLong(bp.time2) + "</font>";
                }
                if (!TextUtils.isEmpty(bp.spendsum)) {
                    spendsum = bp.spendsum;
                }
                if (!TextUtils.isEmpty(bp.income)) {
                    income = bp.income;
                }
                setHeadValue();
            } else {
                // An empty page keeps the old summary and counts one more empty result in
                // NullTime; the list has still been cleared if this was a refresh.
                NullTime += 1;
            }
            adapter.notifyDataSetChanged();
        }
        refreshView();
    }

    /**
     * Removes the row only on success and only when mPosition is a valid data index. The notify
     * adds one to skip the header: data index 2 is adapter position 3. mPosition is not reset
     * afterwards.
     */
    public void deleteResult(boolean res) {
        if(res){ //删除项
            if (mPosition >= 0 && mPosition < data.size()) {
                data.remove(mPosition);
                adapter.notifyItemRemoved(mPosition + 1);
            }
        }
    }

    /**
     * 显示头部数据
     */
    private void setHeadValue() {
        // Each line is redrawn only when its value is non-empty, so a value shown earlier stays
        // otherwise.
        if (!TextUtils.isEmpty(time) && tvTitle1 != null)
            TextViewUtil.fromHtml(time, tvTitle1);

        if (!TextUtils.isEmpty(spendsum)) {
            // Spending is shown negated: a spendsum of "25.5" becomes "-25.5". Float.parseFloat
            // throws NumberFormatException for a non-numeric total, before the header text is set.
            String spendsums = "-"+spendsum;
            Float.parseFloat(spendsums);
            tvTitle2.setText(TextViewUtil.CommonHeaderStyle(activity,spendsums,"支出(元)"));
        }
        if (!TextUtils.isEmpty(income)) {
            tvTitle3.setText(TextViewUtil.CommonHeaderStyle(activity,income,"收入(元)"));
        }
    }

    @Override
    public int getDataSize() {
        return data.size();
    }

    @Override
    public void showSearch() {
        getTypeList();
    }
}
