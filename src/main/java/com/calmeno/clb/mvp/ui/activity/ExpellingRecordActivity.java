/*
 * Shows a pet's 驱虫记录 or 疫苗记录 list and lets the user add and delete entries. initData reads the
 * PetInfo from the launching Intent, picks the record type into id and asks the presenter for the
 * list. The presenter answers through showDataExpelling, which builds a new adapter each time.
 * Adding goes from a PopupWindow form to addRecord. Deleting goes from a confirm dialog to
 * deleteRecord. A successful showAddStatus or showDeleteStatus requests the list again with the
 * same pet id, type, p and rollpage.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.di.component.DaggerExpellingRecordComponent;
import com.calmeno.clb.di.module.ExpellingRecordModule;
import com.calmeno.clb.mvp.contract.ExpellingRecordContract;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.mvp.model.entity.Vaccine;
import com.calmeno.clb.mvp.presenter.ExpellingRecordPresenter;
import com.calmeno.clb.mvp.ui.adapter.ExpellingRecordAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

/**
 * Implements the contract View so the presenter can push lists and add/delete results here.
 * Implements View.OnClickListener so the empty-state icon registered in initData can trigger a
 * reload.
 */
public class ExpellingRecordActivity extends BaseActivity<ExpellingRecordPresenter> implements ExpellingRecordContract.View, View.OnClickListener {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right_text1)
    TextView navRightText1;
    @BindView(R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(com.calmeno.clb.R.id.rl_empty)
    RelativeLayout relativeLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(com.calmeno.clb.R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(com.calmeno.clb.R.id.empty_icon)
    TextView tvEmpty;
    private ExpellingRecordAdapter adapter;
    /**
     * Replaced by a new instance on every 添加记录 tap; showAddStatus dismisses whichever instance is
     * current.
     */
    private PopupWindow popupWindow;
    /**
     * Record type sent with every list and add request: 10 when the pet arrives under the "id"
     * extra, 9 when it arrives under "PET". It is set once in initData.
     */
    private int id = 0;
    private ClearEditText memberAddUser;
    private ClearEditText tvDay;
    private TextView tvTime;
    private Button button;
    /**
     * p stays 1 and rollpage stays 100 throughout the shown code; both are passed unchanged to
     * every getExpellingDatas call.
     */
    int p = 1;
    int rollpage = 100;
    protected Paginate mPaginate;
    /**
     * Read from the "MB" preferences under "MBID", with -1 when the key is absent.
     */
    int memberID = -1;
    private boolean isHasData;
    /**
     * Pet whose records are shown; getId() is parsed to int for list requests, and getUserid() and
     * getId() are passed to addRecord.
     */
    private PetInfo member;
    /**
     * Kept in a field so the confirm dialog's own button listeners can dismiss it once
     * showCommonConfirm has returned it.
     */
    private Dialog dialog;
    private int dataSize;
    private ArrayList<Vaccine> arrayLists = new ArrayList<>();
    /**
     * Inflated anew in every showDataExpelling call and hidden when the list is empty.
     */
    private View footView;

    /**
     * Builds the Dagger component from the app-wide AppComponent and a module holding this view,
     * then injects the presenter into mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExpellingRecordComponent
                .builder()
                .appComponent(appComponent)
                .expellingRecordModule(new ExpellingRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list only when the returning activity reports resultCode 0; any other code
        // leaves the list as it is.
        if (resultCode == 0x00) {
            mPresenter.getExpellingDatas(Integer.parseInt(member.getId()), id, p, rollpage);

        }
    }

    /**
     * Creates a fresh popup on every 添加记录 tap with activity_add_record as its content, then shows
     * it and wires its form through initPopupView.
     */
    private void initPopupWindow() {
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击出现与消失动画，使用自定义style
        popupWindow.setAnimationStyle(com.calmeno.clb.R.style.mypopwindow_anim_style);
        // 一个自定义的布局，作为显示的内容
        View mpopView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.activity_add_record, null);
        popupWindow.setContentView(mpopView);
        // ColorDrawable(0) gives the popup a fully transparent background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 设置外部可触摸，设置焦点
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        // Focusable so the ClearEditText fields inside the popup can receive keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(() -> {
            popupWindow.dismiss();
        });
        initPopupView(mpopView);
    }

    /**
     * Shows the popup centred over the decor view, then looks up the form fields. memberAddUser,
     * tvDay, tvTime and button are reassigned on each opening, so they refer to the popup that is
     * currently shown.
     */
    private void initPopupView(View view) {
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        memberAddUser = (ClearEditText) view.findViewById(com.calmeno.clb.R.id.member_add_user);
        tvDay = (ClearEditText) view.findViewById(com.calmeno.clb.R.id.member_add_time);
        tvTime = (TextView) view.findViewById(com.calmeno.clb.R.id.member_add_birthday);
        button = (Button) view.findViewById(com.calmeno.clb.R.id.submit_user);
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tvTime is handed to TimeUtils.showTime as its target; whatever text tvTime holds
                // at submit time is sent as the record date.
                TimeUtils.showTime(ExpellingRecordActivity.this, tvTime, "");
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only name stops submission with a toast and keeps the
                // popup open.
                if (memberAddUser.getText().toString().trim().equals("")) {
                    Toast.makeText(ExpellingRecordActivity.this, "记录名称不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // 未填写天数时默认 30 天
                    String s = tvDay.getText().toString().trim();
                    if (s.equals("")) {
                        mPresenter.addRecord(member.getUserid(), member.getId(), memberAddUser.getText().toString().trim(), tvTime.getText().toString(), 30, id);
                    } else {
                        // A typed day count is parsed as an int, so "45" sends 45; text that is
                        // not a whole number makes Integer.parseInt throw NumberFormatException.
                        mPresenter.addRecord(member.getUserid(), member.getId(), memberAddUser.getText().toString().trim(), tvTime.getText().toString(), Integer.parseInt(s), id);
                    }
                    // The popup closes as soon as the request is sent, before the presenter
                    // reports the outcome through showAddStatus.
                    popupWindow.dismiss();
                }
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_expelling_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Private preferences file "MB"; memberID falls back to -1 when no "MBID" value is stored.
        SharedPreferences memberMassage = getSharedPreferences("MB", MODE_PRIVATE);
        memberID = memberMassage.getInt("MBID", -1);
        // Which extra key the caller used decides the branch below, so both the title and id
        // depend on it.
        member = (PetInfo) getIntent().getSerializableExtra("id");
        navRightText2.setVisibility(View.VISIBLE);
        navRightText2.setText("添加记录");
        navRightText2.setOnClickListener(view -> {
            initPopupWindow();
        });
        // 通过 "id" 传入时为驱虫记录，否则为疫苗记录
        if (member != null) {
            navTitle.setText("驱虫记录");
            id = 10;
        } else {
            member = (PetInfo) getIntent().getSerializableExtra("PET");
            id = 9;
            navTitle.setText("疫苗记录");
        }
        // Tapping the empty-state panel shows the spinner and requests the same page again.
        relativeLayout.setOnClickListener(view -> {
            swipeRefreshLayout.setRefreshing(true);
            mPresenter.getExpellingDatas(Integer.parseInt(member.getId()), id, p, rollpage);
        });
        tvEmpty.setOnClickListener(this);
        swipeRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swipeRefreshLayout.setRefreshing(true);
                mPresenter.getExpellingDatas(Integer.parseInt(member.getId()), id, p, rollpage);
            }
        });
        // The spinner is shown before the first request, and showDataExpelling turns it off when a
        // list arrives.
        swipeRefreshLayout.setRefreshing(true);
        navBack.setOnClickListener(view -> killMyself());
        // Initial load for this pet and record type, using page 1 with rollpage 100.
        mPresenter.getExpellingDatas(Integer.parseInt(member.getId()), id, p, rollpage);
        initSwipe();
    }

    /**
     * Sets the spinner colours, gives the list a vertical LinearLayoutManager and installs the
     * pull-to-refresh handler.
     */
    private void initSwipe() {
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted 1200 ms later through a Handler on the current thread. The
                // mPresenter check skips it if the presenter is gone by then, and the spinner is
                // turned off right after the request is issued.
                new Handler().postDelayed(() -> {
                    if (mPresenter != null) {

                        mPresenter.getExpellingDatas(Integer.parseInt(member.getId()), id, p, rollpage);
                        swipeRefreshLayout.setRefreshing(false);

                    }
                }, 1200);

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
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the Intent through UiUtils instead of this activity's own startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields by looking them up under this window's decor view, as done in
        // ExpellingRecordActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void showDataExpelling(ArrayList<Vaccine> arrayList) {
        swipeRefreshLayout.setRefreshing(false);
        adapter = new ExpellingRecordAdapter(arrayList);
        footView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.layout_foot, null);
        adapter.addFooterView(footView);
        if (arrayList.size() == 0) {
            relativeLayout.setVisibility(View.VISIBLE);
            footView.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.GONE);
            footView.setVisibility(View.VISIBLE);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Only clicks on the delete child start deletion, using that Vaccine's id; other
                // item clicks are ignored.
                if (view.getId() == com.calmeno.clb.R.id.delete) {
                    Vaccine item = adapter.getItem(position);
                    initDialog(item.getId());
                }

            }
        });
    }

    @Override
    public void showDeleteStatus(Boolean bo) {
        // On success, shows 删除成功 and reloads the list; a false result changes nothing on screen.
        if (bo) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
            mPresenter.getExpellingDatas(Integer.parseInt(member.getId()), id, p, rollpage);
        }

    }

    @Override
    public void showAddStatus(Boolean bo) {
        // On success, closes the popup and reloads the list; a false result leaves the screen
        // unchanged.
        if (bo) {
            popupWindow.dismiss();
            mPresenter.getExpellingDatas(Integer.parseInt(member.getId()), id, p, rollpage);

        }
    }

    /**
     * The parameter id hides the field id. It holds the record's own id, parsed to int for
     * deleteRecord, not the record type.
     */
    private void initDialog(String id) {
        dialog = DialogUtil.showCommonConfirm(ExpellingRecordActivity.this,
                "确定要删除这条记录吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the delete request; the list refreshes only
                        // when showDeleteStatus reports success.
                        dialog.dismiss();
                        mPresenter.deleteRecord(Integer.parseInt(id));
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Reacts only to empty_icon. It reloads like pull-to-refresh, but at once instead of after
        // 1200 ms.
        if (view.getId() == com.calmeno.clb.R.id.empty_icon) {
            swipeRefreshLayout.setRefreshing(true);
            mPresenter.getExpellingDatas(Integer.parseInt(member.getId()), id, p, rollpage);
        }
    }
}
