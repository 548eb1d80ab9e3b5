/*
 * Adds a new booking or edits an existing one. initData reads the category list, working-time
 * slots and an optional booking from the launching intent. In edit mode it loads the full record
 * through the presenter, which answers in getBookingResult to fill the form. Clicks open pickers
 * or the member chooser, whose result fills the contact fields. submit checks the fields in a
 * fixed order and calls addBooking or editBooking; a successful result shows a message and returns
 * RESULT_OK to the caller.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBookingAddEditComponent;
import com.calmeno.clb.di.module.BookingAddEditModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.BookingAddEditContract;
import com.calmeno.clb.mvp.model.entity.Booking;
import com.calmeno.clb.mvp.model.entity.BookingType;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.BookingAddEditPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 新增编辑预约
 */
public class BookingAddEditActivity extends BaseLoadActivity<BookingAddEditPresenter> implements BookingAddEditContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.booking_project)
    ClearEditText cetProject;
    @BindView(R.id.booking_time)
    TextView tvTime;
    @BindView(R.id.booking_type)
    TextView tvType;
    @BindView(R.id.add_phone)
    ClearEditText cetPhone;
    @BindView(R.id.booking_ren)
    ClearEditText cetRen;
    @BindView(R.id.add_pet)
    ClearEditText cetPet;
    @BindView(R.id.add_note)
    ClearEditText addNote;
    @BindView(R.id.add_go)
    TextView btnGo;
    @BindView(R.id.booking_start)
    TextView tvSTime;
    @BindView(R.id.booking_end)
    TextView tvETime;
    @BindView(R.id.booking_way)
    TextView tvWay;
    @BindView(R.id.booking_jiyang)
    TextView bookingJiyang;
    @BindView(R.id.edit_jiyang)
    ClearEditText editJiyang;
    @BindView(R.id.rr_jiyang)
    RelativeLayout rrJiyang;
    @BindView(R.id.booking_fenzhong)
    TextView bookingFenzhong;
    @BindView(R.id.edit_fenzhong)
    ClearEditText editFenzhong;
    @BindView(R.id.rr_fenzhong)
    RelativeLayout rrFenzhong;
    /**
     * Categories passed in the intent under "bookingType". When null, none were passed and the
     * type picker only shows a prompt.
     */
    private ArrayList<BookingType> bookingTypes;
    /**
     * Time-slot strings for the start and end pickers. When null, those pickers do nothing.
     */
    private ArrayList<String> mWorkTime;
    /**
     * The booking being edited. Null or an empty id means add mode, and getBookingResult replaces
     * it with the loaded copy.
     */
    private Booking booking;
    /**
     * Code from Constants.tagWayId for the chosen booking way. It stays 0 until a way is picked or
     * loaded, and is sent as it is.
     */
    private int wayId;

    /**
     * Request code for the member chooser, matched in onActivityResult.
     */
    private static final int REQUEST_CODE1 = 1;

    @Override
    public int initView(Bundle savedInstanceState) {
        // On tablets the window is anchored to the right edge, and initData then gives it a
        // minimum height.
        if (AppUtils.isPad(this))
            getWindow().getAttributes().gravity= Gravity.RIGHT;
        return R.layout.activity_booking_add_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (AppUtils.isPad(this))
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        bookingTypes = (ArrayList<BookingType>) getIntent().getSerializableExtra("bookingType");
        mWorkTime = (ArrayList<String>) getIntent().getSerializableExtra("workTime");
        booking = (Booking) getIntent().getSerializableExtra("booking");
        // This is the same add-versus-edit test used in submit. In edit mode booking.id must be
        // numeric text, because Integer.valueOf throws otherwise.
        if (booking == null || TextUtils.isEmpty(booking.id)) {
            tvTitle.setText("新增预约");
            setTitle("新增预约");
            btnGo.setText("确认添加");
        } else {
            tvTitle.setText("编辑预约信息");
            setTitle("编辑预约信息");
            btnGo.setText("确认修改");
            mPresenter.getBooking(UserManage.getInstance().getUser().getToken(), Integer.valueOf(booking.id));
        }
        // Focus starts on the project field. This matters to submit, whose empty-field check shows
        // an error only when that field already has focus.
        cetProject.setFocusable(true);
        cetProject.setFocusableInTouchMode(true);
        cetProject.requestFocus();
    }

    @OnClick({R.id.booking_time, R.id.booking_type, R.id.booking_ren_go, R.id.add_go, com.calmeno.tatavet.R.id.nav_back, R.id.booking_start, R.id.booking_end, R.id.booking_way})
    public void click(View view) {
        switch (view.getId()) {
            // tagWayName and tagWayId are parallel arrays: choosing the name at index i stores
            // tagWayId[i], so picking the second name stores tagWayId[1].
            case R.id.booking_way:
                //选择预约方式
                DialogUtil.showSelectTime(this, (TextView) view, Arrays.asList(Constants.tagWayName), new DialogUtil.ListenerPosition() {
                    @Override
                    public void position(int i) {
                        wayId = Constants.tagWayId[i];
                    }
                });
                break;
            case R.id.booking_start:
            case R.id.booking_end:
                // Start and end share one picker, which writes the chosen slot straight into the
                // tapped TextView.
                if (mWorkTime != null)
                    DialogUtil.showSelectTime(this, (TextView) view, mWorkTime, null);
                break;
            case R.id.booking_time:
                TimeUtils.showTime(this, tvTime, "选择时间");
                break;
            case R.id.booking_type:
                showType();
                break;
            case R.id.booking_ren_go:
                //选择会员
                Intent intent = new Intent(this, MemberSelectActivity.class);
                startActivityForResult(intent, REQUEST_CODE1);
                break;
            case R.id.add_go:
                submit();
                break;
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
        }
    }

    /**
     * 跳转回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the member chooser's successful result is handled. A member without a phone is
        // ignored and the fields stay unchanged.
        if (requestCode == REQUEST_CODE1 && resultCode == RESULT_OK) {
            UserInfo userInfo = (UserInfo) data.getSerializableExtra("member");
            if (userInfo != null && !TextUtils.isEmpty(userInfo.phone)) {
                cetPhone.setText(userInfo.phone);
                cetRen.setText(userInfo.truename);
                String pet = "";
                if (userInfo.petlists != null) {
                    // Each pet nickname gets a trailing comma, so pets A and B give "A,B,". The
                    // step below cuts at the last comma to leave "A,B".
                    for (int i = 0; i < userInfo.petlists.size(); i++) {
                        pet += userInfo.petlists.get(i).getNickname() + ",";
                    }
                }
                // With no pets the string is empty, so the check avoids calling substring with
                // lastIndexOf returning -1.
                if(!TextUtils.isEmpty(pet)){
                    pet = pet.substring(0, pet.lastIndexOf(","));
                }
                cetPet.setText(pet);
            }
        }
    }

    private void submit() {
        String project = cetProject.getText().toString();
        // Empty required text fields follow one pattern: if the field already has focus an error
        // is shown, otherwise focus moves to it. So the first tap on submit points at the field
        // and the next tap explains the problem.
        if (TextUtils.isEmpty(project)) {
            if (cetProject.hasFocus())
                UiUtils.alertShowError(this, "请输入项目名称");
            else {
                cetProject.setFocusable(true);
                cetProject.requestFocus();
            }
            return;
        }
        String time = tvTime.getText().toString();
        // An empty date opens the date picker instead of showing an error.
        if (TextUtils.isEmpty(time)) {
            TimeUtils.showTime(this, tvTime, "选择预约时间");
            return;
        }
        String phone = cetPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            if (cetPhone.hasFocus())
                UiUtils.alertShowError(this, "请输入联系电话");
            else {
                cetPhone.setFocusable(true);
                cetPhone.requestFocus();
            }
            return;
        }
        String name = cetRen.getText().toString();
        if (TextUtils.isEmpty(name)) {
            if (cetRen.hasFocus())
                UiUtils.alertShowError(this, "请输入联系人");
            else {
                cetRen.setFocusable(true);
                cetRen.requestFocus();
            }
            return;
        }
        String petName = cetPet.getText().toString();
        String mark = addNote.getText().toString();
        // Pet names, note and type are optional and are sent even when empty.
        String type = tvType.getText().toString();

        String time1 = tvSTime.getText().toString();
        if (TextUtils.isEmpty(time1)) {
            UiUtils.alertShowError(this, "请选择预约开始时间");
            return;
        }
        String time2 = tvETime.getText().toString();
        if (TextUtils.isEmpty(time2)) {
            UiUtils.alertShowError(this, "请选择预约结束时间");
            return;
        }
        String days = editJiyang.getText().toString();
        // Days are required only when the chosen type is 寄养. For other types, whatever text the
        // field holds is still sent.
        if(type.equals("寄养") && TextUtils.isEmpty(days)){
            UiUtils.alertShowError(this, "请输入寄养时间");
            return;
        }
        String editFenZhong = editFenzhong.getText().toString();
        // The advance-arrival minutes are required for every booking type.
        if (TextUtils.isEmpty(editFenZhong)) {
            UiUtils.alertShowError(this, "请输入提前到店时间");
            return;
        }
        // Both calls pass the same fields in the same order, with wayId as an int; edit mode also
        // puts the numeric id first.
        if (booking == null || TextUtils.isEmpty(booking.id))
            mPresenter.addBooking(UserManage.getInstance().getUser().getToken(),
                    project, time, type, phone, name, wayId, petName, mark, time1, time2,editFenZhong,days);
        else
            mPresenter.editBooking(UserManage.getInstance().getUser().getToken(),
                    Integer.valueOf(booking.id), project, time, type, phone, name, wayId, petName, mark, time1, time2, editFenZhong,days);
    }

    private void showType() {
        // A null list shows a prompt, while an empty list builds a dialog with no items.
        if (bookingTypes == null) {
            UiUtils.alertShowCommon(this, "请添加分类");
            return;
        }
        int count = bookingTypes.size();
        String[] tagName = new String[count];
        for (int i = 0; i < count; i++) {
            tagName[i] = bookingTypes.get(i).name;
        }
        new AlertView(null, null, null, null,
                tagName, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Positions beyond the names array are ignored, so only a real category changes
                // the type.
                if (position < tagName.length) {
                    tvType.setText(tagName[position]);
                    // Choosing 寄养 shows the days row. Any other type hides the row but keeps its
                    // text.
                    if (tagName[position].equals("寄养")) {
                        rrJiyang.setVisibility(View.VISIBLE);
                    } else {
                        rrJiyang.setVisibility(View.GONE);

                    }

                }
            }
        }).setCancelable(true).show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBookingAddEditComponent.builder()
                .appComponent(appComponent)
                .bookingAddEditModule(new BookingAddEditModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void addBookingResult(boolean success) {
        // A failed add does nothing here. On success the activity closes only after the success
        // dialog is dismissed.
        if (success) {
            UiUtils.alertShowSuccess(this, "新增成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });
        }
    }

    @Override
    public void editBookingResult(boolean success) {
        // Same flow as addBookingResult, with the edit message.
        if (success) {
            UiUtils.alertShowSuccess(this, "编辑成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });
        }
    }

    private void finishResultOK() {
        Intent intent = new Intent();
        // The empty intent carries no data; RESULT_OK alone tells the caller a booking was saved.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getBookingResult(Booking booking) {
        // Keeping the loaded copy means a later submit uses the id from the loaded record.
        this.booking = booking;
        cetProject.setText(booking.title);
        // bespeakdate is a long timestamp, shown as year-month-day.
        tvTime.setText(TimeUtils.getYMDFromLong(booking.bespeakdate));
        tvSTime.setText(booking.time1);
        tvETime.setText(booking.time2);
        tvType.setText(booking.type);
        // Mirrors showType: the days row and its value appear only for 寄养.
        if(this.booking.type.equals("寄养")){
            rrJiyang.setVisibility(View.VISIBLE);
            editJiyang.setText(booking.days);
        }else {
            rrJiyang.setVisibility(View.GONE);

        }
        editFenzhong.setText(booking.min);

        // way is parsed as an int and matched against tagWayId, and the name at the matching index
        // is shown. With no match, the way text keeps its earlier value while wayId still takes
        // the parsed code. Non-numeric text makes Integer.valueOf throw.
        if (!TextUtils.isEmpty(booking.way)) {
            wayId = Integer.valueOf(booking.way);
            for (int i = 0; i < Constants.tagWayId.length; i++) {
                if (Constants.tagWayId[i] == wayId) {
                    tvWay.setText(Constants.tagWayName[i]);
                }
            }
        }

        cetRen.setText(booking.name);
        cetPhone.setText(booking.phone);

        cetPet.setText(booking.petname);
        addNote.setText(booking.mark);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler to this activity, after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }

}
