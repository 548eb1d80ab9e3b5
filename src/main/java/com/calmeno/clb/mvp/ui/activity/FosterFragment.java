/*
 * Shows a paged list of foster records inside the hosting NewProductActivity, with a search panel
 * for a keyword and start and end times. The Dagger-injected FosterPresenter loads and undoes
 * records. A second FosterDetailsPresenter, built by hand, finishes a foster after settlement, and
 * both report back through the render methods here. Loading runs getData, then renderFosterResult,
 * then updateData; the pullToRefresh flag decides whether the list is replaced or appended, and
 * NullTime counts empty pages. Item taps are permission-checked and open the print, undo or
 * details flows, and results from the opened activities trigger a refresh or a finish call.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerFosterComponent;
import com.calmeno.clb.di.module.FosterModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.FosterDetailsContract;
import com.calmeno.clb.mvp.model.FosterDetailsModel;
import com.calmeno.clb.mvp.model.entity.FosterDetail;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.FosterDetailsPresenter;
import com.calmeno.clb.mvp.presenter.FosterPresenter;
import com.calmeno.clb.mvp.ui.adapter.FosterListAdapter;
import com.calmeno.clb.mvp.ui.fragment.BaseFragment2;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class FosterFragment extends BaseFragment2<FosterPresenter> implements FosterDetailsContract.View {

    /**
     * Request codes that separate the settlement screen's result, which finishes the foster, from
     * the details screen's result, which refreshes the list.
     */
    private static final int REQUEST_CODE = 1;
    private static final int REQUEST_CODE_ADD_EDIT = 2;

    /**
     * Used only for FinishFoster. It takes this fragment as its view, so its callbacks land in the
     * same render methods.
     */
    private FosterDetailsPresenter presenter2;

    /**
     * Backing list shared with the adapter by reference. It is changed in place and the adapter
     * notified; the field is never reassigned.
     */
    private List<FosterInfo> data = new ArrayList<>();
    private FosterListAdapter adapter;
    private Tree mTree;
    private Dialog mDialog;
    private int fosterId = 0;
    private TextView btnCancel;
    private TextView btnOk;
    private TextView etEndTime;
    private TextView etStartTime;
    protected String mType;

    /**
     * Stores type in the arguments so initData can read it back into mType.
     */
    public static FosterFragment newInstance(String type) {
        FosterFragment fragment = new FosterFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Guarantees a non-null arguments bundle, so the getArguments().getString call in initData
     * works even when the fragment is built without newInstance; mType is then null.
     */
    public FosterFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger supplies mPresenter first; presenter2 is then assembled from pieces of the same
        // application component.
        DaggerFosterComponent.builder()
                .appComponent(appComponent)
                .fosterModule(new FosterModule(this))
                .build()
                .inject(this);
        setupActivityComponent();
    }

    private void setupActivityComponent() {
        presenter2 = new FosterDetailsPresenter(
                new FosterDetailsModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                        new Gson(), BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTree = UserManage.getInstance().getAuthList();
        mType = this.getArguments().getString("type");
        // Starts the first load straight away. The item permission checks do not use mTree; they
        // re-read the auth list on every tap.
        getData();
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @OnClick({R.id.empty_icon,
            R.id.search_btn_cancel,
            R.id.search_btn_ok,
            R.id.search_end_time,
            R.id.search_start_time})
    public void onclick(View view) {
        // Handles the search panel and empty-state views, whose listeners initView sets to this
        // fragment. Any other id falls to the base class.
        switch (view.getId()) {
            case R.id.empty_icon:
                onRefresh();
                break;
            case R.id.search_btn_cancel:
                resetSearch();
                break;
            case R.id.search_btn_ok:
                searchGo();
                break;
            case R.id.search_end_time:
                // The picker writes the chosen time into the TextView only; mStartTime and
                // mEndTime change only when searchGo reads them back.
                TimeUtils.showTime(getContext(), etEndTime, "");
                break;
            case R.id.search_start_time:
                TimeUtils.showTime(getContext(), etStartTime, "");
                break;
            default:
                super.onClick(view);
        }
    }


    @Override
    protected boolean noEnd() {
        // Paging continues while the list has rows and fewer than three empty pages have arrived.
        // For example, once renderFosterResult has seen empty results three times, NullTime is 3
        // and this returns false.
        return data.size() > 0 && NullTime < 3;
    }

    @Override
    protected int getDataSize() {
        return data.size();
    }

    ClearEditText cetKey;

    @Override
    protected void initView() {
        // Precondition: the host must be a NewProductActivity, which owns the keyword box; any
        // other host throws ClassCastException here.
        cetKey = ((NewProductActivity) getActivity()).getCetKey();

        adapter = new FosterListAdapter(data);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Bundle bundle;
                FosterInfo info;
                Intent intent;
                switch (view.getId()) {
                    case R.id.edit:// 打印寄养协议
                        // Printing needs permission 124; a denied check returns before any record
                        // data is read.
                        if (!Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "124")) {
                            return;
                        }
                        info = ((FosterInfo) data);
                        FosterPrint print = new FosterPrint();
                        LoginUser user = UserManage.getInstance().getUser();
                        print.remark = info.remark;
                        print.yifang = user.shopname;
                        print.yifang_dh = user.phone;
                        print.yifang_dizhi = user.address;
                        print.jiafang = info.truename;
                        print.jiafang_dh = info.phone;
                        print.petName = info.petname;
                        // Only a sex of 1 maps to 公; any other number maps to 母, and a non-numeric
                        // value throws NumberFormatException.
                        print.petSex = Integer.parseInt(info.sex) == 1 ? "公" : "母";
                        print.petType = info.breedname;
                        print.petColor = info.hrcolor;
                        print.price = info.price;
                        // startime and endtime must be numeric strings, because they are parsed as
                        // longs before formatting.
                        print.startTime = TimeUtils.getTimeStrDate3(Long.parseLong(info.startime));
                        print.entTime = TimeUtils.getTimeStrDate3(Long.parseLong(info.endtime));
                        print.yucun = info.deposit;
                        intent = new Intent(getActivity(), FosterProtocolActivity.class);
                        intent.putExtra("foster", print);
                        startActivity(intent);
                        break;
                    case R.id.delete://撤销
                        // Undo needs permission 125 and is confirmed in a dialog before anything
                        // is sent.
                        if (!Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "125")) {
                            return;
                        }
                        info = ((FosterInfo) data);
                        showUndo(info);
                        break;
                    default:
                        if (!Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "124")) {
                            return;
                        }
                        // Opens the details screen with the record. Whatever that screen returns,
                        // REQUEST_CODE_ADD_EDIT makes onActivityResult reload the list.
                        info = ((FosterInfo) data);
                        Log.e("print", "onItemClick: " +info.toString() );

                        bundle = new Bundle();
                        bundle.putSerializable("info", info);
                        intent = new Intent(getContext(), FosterDetailsActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_CODE_ADD_EDIT);
                        break;
                }
            }
        });
        // Routes row touches through SwipeItemLayout's touch listener so that swipe gestures on
        // rows are handled.
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        mRecyclerView.setAdapter(adapter);

        // Any touch on the list container calls clickSearch. Returning false leaves the event to
        // normal dispatch, so scrolling and taps still work.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                clickSearch();
                return false;
            }
        });

        mLayout0 = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.search_layout5, null, false);
        // The search panel consumes its own touches, so touches inside it do not reach mLayout's
        // listener and do not call clickSearch.
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // On tablets the panel takes the full height at its natural width; on phones it takes the
        // full width at its natural height.
        if (AppUtils.isPad(getContext())) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayout.addView(mLayout0, params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayout.addView(mLayout0, params);
        }
        etStartTime = (TextView) mLayout0.findViewById(R.id.search_start_time);
        etStartTime.setOnClickListener(this);
        etEndTime = (TextView) mLayout0.findViewById(R.id.search_end_time);
        etEndTime.setOnClickListener(this);
        // Shows the time range applied so far; both values are null before the first search.
        etStartTime.setText(mStartTime);
        etEndTime.setText(mEndTime);
        btnCancel = (TextView) mLayout0.findViewById(R.id.search_btn_cancel);
        btnCancel.setOnClickListener(this);
        btnOk = (TextView) mLayout0.findViewById(R.id.search_btn_ok);
        btnOk.setOnClickListener(this);


        mSwipeRefreshLayout.setBackgroundResource(R.color.background2);
        mSwipeRefreshLayout.setPadding(AppUtils.dip2px(getContext(), 10), AppUtils.dip2px(getContext(), 10), 10, 10);


        initAuth();
    }

    protected LinearLayout mLayout0;

    private void initAuth() {

    }


    /**
     * The dialog is kept in mDialog because both button listeners dismiss it through that field.
     */
    private void showUndo(final FosterInfo info) {
        mDialog = DialogUtil.showCommonConfirm(getContext(), "您确定要撤销寄养吗？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Skips the request when the record has no id or no presenter was
                        // injected; the id must be an integer string or Integer.valueOf throws.
                        // The dialog is dismissed in both cases.
                        if (!TextUtils.isEmpty(info.id) && mPresenter != null) {
                            mPresenter.UndoFoster(UserManage.getInstance().getUser().getToken(), Integer.valueOf(info.id));
                        }
                        mDialog.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                });
        mDialog.show();
    }

    /**
     * Applied search criteria, changed only by searchGo and resetSearch; getData sends these
     * values, not the raw panel text.
     */
    String key;//搜索关键字
    String mStartTime, mEndTime;//开始（提交）结束时间

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                // Finishes the foster only for a confirmed settlement. payment and issms fall back
                // to 0, and auth_code is null when the extra is absent.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    int payment = data.getIntExtra("payment", 0);
                    int issms = data.getIntExtra("issms", 0);
                    String auth_code = data.getStringExtra("auth_code");
                    presenter2.FinishFoster(UserManage.getInstance().getUser().getToken(),
                            fosterId, payment, issms, auth_code);
                }
                break;
            case REQUEST_CODE_ADD_EDIT:
                // Reloads whatever the resultCode, so backing out of the details screen still
                // refreshes.
                onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    protected void getData() {
        if (mPresenter != null) {
            // Sends the applied criteria and the current row count as the last argument; for
            // example, with 20 rows loaded it passes 20. Nothing is sent if no presenter was
            // injected.
            mPresenter.GetFosterList(pullToRefresh,
                    UserManage.getInstance().getUser().getToken(),
                    "",
                    mStartTime,
                    mEndTime,
                    key,
                    data.size());
        }
    }

    /**
     * Clears both the panel and the applied criteria but does not reload, so the next load fetches
     * without filters.
     */
    private void resetSearch() {

        etStartTime.setText("");
        etEndTime.setText("");
        cetKey.setText("");
        key = "";
        mStartTime = "";
        mEndTime = "";
    }

    public void searchGo() {
        key = cetKey.getText().toString();
        mStartTime = etStartTime.getText().toString();
        mEndTime = etEndTime.getText().toString();
        // At least one of keyword, start time or end time is required; if all three are empty, a
        // toast is shown and nothing loads.
        if (TextUtils.isEmpty(key) && TextUtils.isEmpty(mStartTime) && TextUtils.isEmpty(mEndTime)) {
            Toast.makeText(getContext(), "请输入查询条件", Toast.LENGTH_SHORT).show();
            return;
        }
        // Forces replace mode so that updateData clears the old rows before adding the filtered
        // ones.
        pullToRefresh = true;
        getData();
        clickSearch();
    }

    public void updateData(ArrayList<FosterInfo> foster) {
        // In replace mode the list is emptied even when the new page is empty, so a search with no
        // hits shows no rows. In append mode an empty page leaves the list as it was.
        if (pullToRefresh) {
            data.clear();
            adapter.notifyDataSetChanged();
        }
        if (foster != null && foster.size() > 0) {
            data.addAll(foster);
            adapter.notifyDataSetChanged();
        }
        refreshView();
    }

    @Override
    public void renderFosterResult(ArrayList<FosterInfo> foster) {
        // A null or empty page counts toward the limit of three in noEnd; a non-empty page does
        // not reset the counter.
        if (foster == null || foster.size() == 0) {
            NullTime++;
        }
        updateData(foster);
    }

    @Override
    public void renderFosterInfoResult(FosterInfo info, String order_id) {
        // Opens settlement for the record; its result arrives under REQUEST_CODE and leads to
        // FinishFoster.
        fosterId = TextUtils.isEmpty(info.id) ? 0 : Integer.valueOf(info.id);
        Intent intent = new Intent(getContext(), SettlementActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", info);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void renderFosterUndoResult(Boolean success) {
        if (success) {
            // The list reloads only after the success alert is dismissed; on failure it stays as
            // it is.
            UiUtils.alertShowSuccess(getContext(), "撤销成功！", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    onRefresh();
                }
            });
        } else {
            UiUtils.alertShowError(getContext(), "撤销失败，请重试！");
        }
    }

    @Override
    public void renderFosterFinishResult(Boolean success) {
        // A failed finish leaves the list unchanged and shows nothing from here.
        if (success) {
            onRefresh();
        }
    }

    @Override
    public void showFosterDetail(FosterDetail foster) {

    }

    @Override
    public void showAddConsume(Boolean success) {

    }

    @Override
    public void showDelectConsume(Boolean success) {

    }

    @Override
    public void setData(Object data) {

    }

}
