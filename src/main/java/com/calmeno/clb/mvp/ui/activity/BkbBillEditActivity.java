/*
 * Edits one existing bookkeeping entry passed in through the intent and sends the changed fields
 * back through the presenter. initData reads the entry, initClick wires the views, and initV
 * paints amount, type, project, payment method, time and note from it. The entry object,
 * projectId, inEx and payType hold the state that onClick changes and addBookkeeping reads.
 * Entries with project id 1 or paytype "4" are locked: the amount is shown read-only and most
 * click handlers refuse with a toast. Saving checks type, amount and payment method, builds an
 * "edit_books" map, and on success notifies EventBus subscribers, sets a result and closes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBkbBillEditComponent;
import com.calmeno.clb.mvp.contract.BkbBillEditContract;
import com.calmeno.clb.mvp.model.entity.BooksList;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.Project2;
import com.calmeno.clb.mvp.presenter.BkbBillEditPresenter;
import com.calmeno.clb.utils.DateUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Acts both as the contract's view for the presenter and as the one click listener shared by every
 * selectable view.
 */
public class BkbBillEditActivity extends BaseActivity<BkbBillEditPresenter> implements BkbBillEditContract.View,View.OnClickListener {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.tv_outcome)
    TextView tv_outcome;
    @BindView(R.id.tv_select_time)
    TextView tv_select_time;
    @BindView(R.id.tv_select_project)
    TextView tv_select_project;
    @BindView(R.id.btn_add_bills)
    TextView btn_add_bills;
    @BindView(R.id.edt_note)
    TextView edt_note;
    @BindView(R.id.edt_money)
    TextView edt_money;
    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.inOutCb)
    CheckBox inOutCb;


    @BindView(R.id.aliPayTv)
    TextView aliPayTv;

    @BindView(R.id.wxPayTv)
    TextView wxPayTv;

    @BindView(R.id.cfbPayTv)
    TextView cfbPayTv;

    @BindView(R.id.cashTv)
    TextView cashTv;

    @BindView(R.id.posTv)
    TextView posTv;



    /**
     * Entry being edited, taken from the intent's "data" extra; initV paints from it, and a
     * project pick writes the new id and name back into it, which is where projectId comes from.
     */
    BooksList.ListBean listItem;

    /**
     * adapter, popupBigPhoto, view and data belong to the project popup in showPopupWindow and are
     * built only on its first call.
     */
    private BaseAdapter adapter;
    private PopupWindow popupBigPhoto;
    private View view;
    private String auth_code="";
    private List<String>data=new ArrayList<>();
    private List<Project2> projectList;
    private String projectId="";
    private int inEx=-1;//收入支出的区分   收入:1  支出:2
    /**
     * Payment method sent as paytype: 0 cashTv, 1 aliPayTv, 2 wxPayTv, 3 posTv, 4 cfbPayTv,
     * matching the switch in initV and the click cases; -1 until initV sets it.
     */
    private int payType=-1;
    /**
     * Set under the locked condition; only the project picker reads it, while the other handlers
     * test the condition on listItem directly.
     */
    private boolean noEdit = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects the
        // presenter; mPresenter stays null until this runs.
        DaggerBkbBillEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bkb_bill_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this,getResources().getColor(R.color.white));
        // The launching intent must carry a serializable BooksList.ListBean under "data"; listItem
        // is dereferenced on the very next line, so a missing extra fails there.
        listItem=(BooksList.ListBean) getIntent().getSerializableExtra("data");
        // Locked condition: the checkbox stops taking taps and noEdit blocks the project picker.
        if(listItem.getProject_id()==1 || "4".equals(listItem.getPaytype())){
            inOutCb.setClickable(false);
            noEdit=true;
        }
        // edt_money gets the amount even for locked entries, where initV hides it; addBookkeeping
        // always reads edt_money, so a locked entry resends its original amount.
        edt_money.setText(listItem.getAmount());
        // Integer.parseInt throws if type is not numeric. Any type other than 1 checks the box,
        // e.g. type "2" gives checked, which the listener below maps back to 2.
        inEx=Integer.parseInt(listItem.getType());
        if("1".equals(""+inEx)){
            inOutCb.setChecked(false);
        }else{
            inOutCb.setChecked(true);
        }
        // initClick runs before initV, so the current date it writes into tv_select_time is then
        // replaced by the entry's own time.
        initClick();
        initV();
        // Starts loading projects for the picker; the project click returns early while
        // getProjects() is still null.
        mPresenter.getAllProjects();
        // Registered after setChecked, so the preset state does not pass through it; unchecked
        // means 1, checked means 2.
        inOutCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    inEx = 1;
                } else {
                    inEx = 2;
                }
            }
        });
    }

    /**
     * Repaints every field from listItem. A project pick refreshes only the project fields, so
     * edits made in the views are kept.
     */
    private void initV() {
        // projectId is what addBookkeeping sends. It changes only through listItem, here and
        // after a project pick.
        projectId=listItem.getProject_id()+"";
        tv_select_project.setText(listItem.getName());
        String type = listItem.getType();
        // The drawable ending in 2 marks the selected side; a type other than "1" or "2" leaves
        // both backgrounds as laid out.
        if ("1".equals(type)) {
            tv_income.setBackgroundResource(R.drawable.new_common_bg_stroke_income2);
            tv_outcome.setBackgroundResource(R.drawable.new_common_bg_stroke_outcome1);
        } else if ("2".equals(type)) {
            tv_income.setBackgroundResource(R.drawable.new_common_bg_stroke_income1);
            tv_outcome.setBackgroundResource(R.drawable.new_common_bg_stroke_outcome2);
        }

        // Locked entries show the amount in the read-only tv_money and hide edt_money, which also
        // makes onClick skip the empty-amount check.
        if(listItem.getProject_id()==1 || "4".equals(listItem.getPaytype())){//快捷记账
            tv_money.setText(listItem.getAmount());
            tv_money.setVisibility(View.VISIBLE);
            edt_money.setVisibility(View.GONE);
        }else{
            edt_money.setText(listItem.getAmount());
            tv_money.setVisibility(View.GONE);
            edt_money.setVisibility(View.VISIBLE);
        }
        String paytype = listItem.getPaytype();
        // Switching on a null paytype throws; a value outside "0" to "4" leaves every payment view
        // in its layout state. Each case first grays all five, then draws the matching one black
        // with its selected icon.
        switch (paytype) {
            case "3":
                ResetTextColor();
                posTv.setTextColor(Color.BLACK);
                posTv.setCompoundDrawables(null, setBounds(getDrawable(R.mipmap.settle_pos)), null, null);
                break;
            case "1":
                ResetTextColor();
                aliPayTv.setTextColor(Color.BLACK);
                aliPayTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_zfb)),null,null);
                break;
            case "2":
                ResetTextColor();
                wxPayTv.setTextColor(Color.BLACK);
                wxPayTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_wx)),null,null);
                break;
            case "0":
                ResetTextColor();
                cashTv.setTextColor(Color.BLACK);
                cashTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_xj)),null,null);
                break;
            case "4":
                ResetTextColor();
                cfbPayTv.setTextColor(Color.BLACK);
                cfbPayTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_cfb)),null,null);
                break;
        }
        // books_time must be a numeric timestamp string or Long.parseLong throws. The formatted
        // text, not the raw timestamp, is what addBookkeeping later sends as books_time.
        String s = DateUtils.timeStamp2Date(Long.parseLong(listItem.getBooks_time()));
        tv_select_time.setText(s);
        edt_note.setText(listItem.getNote());
        // Resets inEx from the entry on every call.
        inEx=Integer.parseInt(listItem.getType());
        // Throws only for non-numeric paytype; e.g. "5" parses to 5 even though the switch above
        // highlighted no payment view.
        payType = Integer.parseInt(listItem.getPaytype());
    }


    /**
     * Back closes without saving; every other tappable view shares this activity's onClick.
     */
    private void initClick() {
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Writes today's date; initV, called right after, replaces it with the entry's time.
        Date date = new Date();
        String time = TimeUtils.getDate(date);
        tv_select_time.setText(time);
        tv_select_project.setOnClickListener(this);
        tv_select_time.setOnClickListener(this);
        posTv.setOnClickListener(this);
        cashTv.setOnClickListener(this);
        aliPayTv.setOnClickListener(this);
        wxPayTv.setOnClickListener(this);
        cfbPayTv.setOnClickListener(this);
        tv_income.setOnClickListener(this);
        tv_outcome.setOnClickListener(this);
        btn_add_bills.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // For locked entries each handler toasts and returns before any state changes; payment
        // cases then require inEx, repaint through ResetTextColor and store the matching payType.
        switch (v.getId()) {
            case R.id.cashTv:
                if(listItem.getProject_id()==1 || "4".equals(listItem.getPaytype())){//快捷记账
                    ToastUtils.showToast("快捷记账，或者支付方式为宠付宝，该账单只允许编辑备注");
                    return;
                }
                if(!isInExType())return;
                ResetTextColor();
                cashTv.setTextColor(Color.BLACK);
                cashTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_xj)),null,null);
                payType=0;
                break;
            case R.id.aliPayTv:
                if(listItem.getProject_id()==1 || "4".equals(listItem.getPaytype())){//快捷记账
                    ToastUtils.showToast("快捷记账，或者支付方式为宠付宝，该账单只允许编辑备注");
                    return;
                }
                if(!isInExType())return;
                ResetTextColor();
                aliPayTv.setTextColor(Color.BLACK);
                aliPayTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_zfb)),null,null);
                payType=1;
                break;
            // cfbPayTv never changes payType: locked entries get the note-only toast, all others a
            // refusal toast, and both paths return.
            case R.id.cfbPayTv:
                if(listItem.getProject_id()==1 || "4".equals(listItem.getPaytype())){//快捷记账
                }else{
                    ToastUtils.showToast("不能修改为宠付宝");
                    return;
                }
                ToastUtils.showToast("快捷记账，或者支付方式为宠付宝，该账单只允许编辑备注");
                return;
            case R.id.wxPayTv:
                if(listItem.getProject_id()==1 || "4".equals(listItem.getPaytype())){//快捷记账
                    ToastUtils.showToast("快捷记账，或者支付方式为宠付宝，该账单只允许编辑备注");
                    return;
                }
                if(!isInExType())return;
                ResetTextColor();
                wxPayTv.setTextColor(Color.BLACK);
                wxPayTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_wx)),null,null);
                payType=2;
                break;
            case R.id.posTv:
                if(listItem.getProject_id()==1 || "4".equals(listItem.getPaytype())){//快捷记账
                    ToastUtils.showToast("快捷记账，或者支付方式为宠付宝，该账单只允许编辑备注");
                    return;
                }
                if(!isInExType())return;
                ResetTextColor();
                posTv.setTextColor(Color.BLACK);
                posTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_pos)),null,null);
                payType=3;
                break;
            // Sets inEx to 1 and repaints the pair; inOutCb is not touched on this path.
            case R.id.tv_income:
                if(listItem.getProject_id()==1 || "4".equals(listItem.getPaytype())){//快捷记账
                    ToastUtils.showToast("快捷记账，或者支付方式为宠付宝，该账单只允许编辑备注");
                    return;
                }
                tv_income.setBackgroundResource(R.drawable.new_common_bg_stroke_income2);
                tv_outcome.setBackgroundResource(R.drawable.new_common_bg_stroke_outcome1);
                inEx=1;
                break;
            case R.id.tv_outcome:
                if(listItem.getProject_id()==1 || "4".equals(listItem.getPaytype())){//快捷记账
                    ToastUtils.showToast("快捷记账，或者支付方式为宠付宝，该账单只允许编辑备注");
                    return;
                }
                tv_income.setBackgroundResource(R.drawable.new_common_bg_stroke_income1);
                tv_outcome.setBackgroundResource(R.drawable.new_common_bg_stroke_outcome2);
                inEx=2;
                break;
            case R.id.tv_select_project:
                if(noEdit){
                    return;
                }
                // The list is read from the presenter at tap time, so a load that finished after
                // initData is picked up here.
                List<com.calmeno.clb.mvp.model.entity.Project2> projects = mPresenter.getProjects();
                if (projects == null) {
                    return;
                }
                ArrayList<DialogSelete> list = new ArrayList<>();
                for (com.calmeno.clb.mvp.model.entity.Project2 project : projects) {
                    list.add(new DialogSelete(project.getId(), project.getName()));
                }
                // The callback parses values as one integer, so the selected id must be numeric;
                // it updates listItem, projectId and the label only.
                DialogUtil.showPadMultipleChoice(this, v, true, 1, list, "0", 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String values, String names) {
                        listItem.setProject_id(Integer.parseInt(values));
                        listItem.setName(names);
                        projectId=listItem.getProject_id()+"";
                        tv_select_project.setText(listItem.getName());
                    }
                }, 200, 0);
                break;
            case R.id.tv_select_time:
                if(listItem.getProject_id()==1 || "4".equals(listItem.getPaytype())){//快捷记账
                    ToastUtils.showToast("快捷记账，或者支付方式为宠付宝，该账单只允许编辑备注");
                    return;
                }
                // tv_select_time is handed to TimeUtils.showTime; whatever text it holds at save
                // time is sent unchanged.
                TimeUtils.showTime(this, tv_select_time,"");
                break;
            case R.id.btn_add_bills:
                // Checks run in the order type, amount, payment method; the first failure toasts
                // and stops. The amount check applies only while edt_money is visible.
                if(inEx==-1){
                    ToastUtils.showToast("请选择记账类型");
                    return;
                }
                String s = edt_money.getText().toString();
                if(edt_money.getVisibility()==View.VISIBLE && TextUtils.isEmpty(s)){
                    ToastUtils.showToast("请输入金额");
                    return;
                }
                if(payType==-1){
                    ToastUtils.showToast("请选择支付方式");
                    return;
                }
                btn_add_bills.getText().toString();
                addBookkeeping();
                break;
        }
    }

    /**
     * Builds the "edit_books" request. auth_code is always the empty string here.
     */
    private void addBookkeeping() {
        // Every value is a string: inEx and payType are concatenated, e.g. payType 2 becomes "2",
        // and amount goes as typed with no numeric check here.
        HashMap<String, String> map = new HashMap<>();
        String s = edt_money.getText().toString();
        map.put("act", "edit_books");
        map.put("id", listItem.getId());
        map.put("project_id", projectId);
        map.put("amount", s);
        map.put("books_time", tv_select_time.getText().toString());
        map.put("type", "" + inEx);
        map.put("paytype", "" + payType);
        map.put("auth_code", auth_code);
        map.put("note", edt_note.getText().toString());
        mPresenter.editBookkeeping(map);
    }

    //判断收入支出类型是否选择
    private boolean isInExType() {
        // Returns false with a toast when inEx is -1, otherwise true.
        if(inEx==-1) {
            ToastUtils.showToast("请选择记账类型");
            return false;
        }
        return true;
    }

    /**
     * Puts all five payment views into the unselected state: gray text and the icon whose name
     * ends in an underscore. Callers then highlight exactly one.
     */
    private void ResetTextColor() {
        posTv.setTextColor(Color.GRAY);
        posTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_pos_)),null,null);
        cashTv.setTextColor(Color.GRAY);
        cashTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_xj_)),null,null);
        aliPayTv.setTextColor(Color.GRAY);
        aliPayTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_zfb_)),null,null);
        wxPayTv.setTextColor(Color.GRAY);
        wxPayTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_wx_)),null,null);
        cfbPayTv.setTextColor(Color.GRAY);
        cfbPayTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_cfb_)),null,null);


    }

    /**
     * setCompoundDrawables draws with each drawable's existing bounds, so they are set to the
     * intrinsic size first; the same Drawable is returned, modified.
     */
    private Drawable setBounds(Drawable d) {
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        return d;
    }


    /**
     * Builds the project popup once and reuses it; data is filled from the presenter's projects
     * only on that first build, so later calls show the same names.
     */
    private void showPopupWindow(){
        if(popupBigPhoto==null) {
            view = getLayoutInflater().inflate(R.layout.add_account_activity_pop_layout, null);
            ListView listView = view.findViewById(R.id.listView);
            for (int i=0;i<mPresenter.getProjects().size();i++) {
                data.add(mPresenter.getProjects().get(i).getName());
            }
            // getItem and getItemId return fixed values; the list relies only on getCount, getView
            // and the clicked position.
            listView.setAdapter(adapter = new BaseAdapter() {
                @Override
                public int getCount() {
                    return data.size();
                }

                @Override
                public Object getItem(int position) {
                    return null;
                }

                @Override
                public long getItemId(int position) {
                    return 0;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    ViewHolder holder;
                    if (convertView == null) {
                        holder = new ViewHolder();
                        convertView = LayoutInflater.from(BkbBillEditActivity.this).inflate(R.layout.add_account_pop_item, null);
                        holder.textView = convertView.findViewById(R.id.textView);
                        convertView.setTag(holder);
                    }else{
                        holder = (ViewHolder) convertView.getTag();
                    }
                    String s = data.get(position);
                    holder.textView.setText(s);
                    return convertView;
                }
                class ViewHolder{
                    TextView textView;
                }
            });

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes mPresenter.getProjects() directly, so it lines up with
                    // data only while that list is unchanged since the first build.
                    listItem.setProject_id(Integer.parseInt((mPresenter.getProjects().get(position).getId())));
                    listItem.setName(mPresenter.getProjects().get(position).getName());
                    projectId=listItem.getProject_id()+"";
                    tv_select_project.setText(listItem.getName());
                    popupBigPhoto.dismiss();
                }
            });
            popupBigPhoto = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupBigPhoto.setOutsideTouchable(true);
            if(popupBigPhoto.isShowing()){
                popupBigPhoto.dismiss();
            }else{
                // Dismissal restores window alpha to 1 and clears the dim flag; the listener set
                // on the first build stays with the reused popup.
                popupBigPhoto.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(params);
                    }
                });
                popupBigPhoto.showAsDropDown(tv_select_project,Gravity.BOTTOM,0,0);
                // Dims the activity to alpha 0.3 behind the popup, undone by the dismiss listener.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.3f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        }else{
            popupBigPhoto.showAsDropDown(tv_select_project,Gravity.BOTTOM,0,0);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.3f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(params);
        }
    }

    /**
     * No loading indicator on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before it is shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onEditBookkeepingSuccess() {
        // Posts an empty string tagged "LISTOFACCOUNT" so EventBus subscribers on that tag can
        // refresh, returns result code 28 to the caller, then closes.
        ToastUtils.showToast("修改成功");
        EventBus.getDefault().post("","LISTOFACCOUNT");
        setResult(28,new Intent());
        finish();
    }

    /**
     * Failure leaves the screen open with the user's edits; nothing is shown from here.
     */
    @Override
    public void onEditBookkeepingFailed() {


    }

    /**
     * Nothing to do on load, since the picker reads mPresenter.getProjects() when tapped.
     */
    @Override
    public void onGetAllProjectSuccess() {
    }

    @Override
    public void onGetAllProjectFailed(String msg) {
    }

}
