/*
 * Screen for editing a member card's validity period. It reads a card passed in the launching
 * Intent, shows its validity type and start/end dates, lets the user change them, and submits a
 * change_card_date request through MemberCardEditPresenter. Dagger injects the presenter in
 * setupActivityComponent, ButterKnife binds the views in onCreate, and initData fills the form and
 * attaches the submit handler to tvPrint. The fields id and valid_type are the state shared by
 * initData, the type picker and the submit handler, and row visibility follows valid_type. The
 * presenter reports the outcome through showDataState.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMemberCardEditComponent;
import com.calmeno.clb.mvp.contract.MemberCardEditContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.model.entity.NewMenBerCiCard;
import com.calmeno.clb.mvp.presenter.MemberCardEditPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 会员卡有效期编辑
 */
public class MemberCardEditActivity extends BaseActivity<MemberCardEditPresenter> implements MemberCardEditContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_valid_type)
    TextView tvValidType;
    @BindView(com.calmeno.clb.R.id.tv_begin)
    TextView tvBegin;
    @BindView(com.calmeno.clb.R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(com.calmeno.clb.R.id.tv_end)
    TextView tvEnd;
    @BindView(com.calmeno.clb.R.id.rl_end)
    RelativeLayout rlEnd;
    @BindView(com.calmeno.clb.R.id.rl_time_day)
    RelativeLayout rlTimeDay;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.tv_print)
    TextView tvPrint;
    /**
     * Card id sent as "id"; it stays empty when the Intent type is neither "1" nor "2".
     */
    String id="";
    /**
     * Current validity type ("1", "2" or "3" from the picker); set from the card, changed by
     * seleteValitType and read by the submit handler.
     */
    String valid_type="";
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the contract View and injects mPresenter
        // through MemberCardEditActivity_MembersInjector.
        DaggerMemberCardEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_member_card_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("编辑有效期");
       // The "type" extra chooses the Serializable class that "data" is cast to: "1" means
       // NewMenBerCard and "2" means NewMenBerCiCard. Any other value leaves id and valid_type
       // empty.
       String type= getIntent().getStringExtra("type");
if(type.equals("1")){
    NewMenBerCard newMenBerCard= (NewMenBerCard) getIntent().getSerializableExtra("data");
    id=newMenBerCard.getId();
    tvValidType.setText(Constants.getNewValitTypeToName(newMenBerCard.getValid_type()));
    valid_type =newMenBerCard.getValid_type();
    // begin and end must be numeric strings, because Long.parseLong throws NumberFormatException
    // otherwise; the parsed values are shown as text through TimeUtils.getTimeStrDate2.
    tvBegin.setText(TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getBegin())));
    tvEnd.setText(TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getEnd())));
}
if(type.equals("2")){
    NewMenBerCiCard newMenBerCard= (NewMenBerCiCard) getIntent().getSerializableExtra("data");
    id=newMenBerCard.getId();
    tvValidType.setText(Constants.getNewValitTypeToName(newMenBerCard.getValid_type()));
    valid_type =newMenBerCard.getValid_type();
    tvBegin.setText(TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getBegin())));
    tvEnd.setText(TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getEnd())));
}
// Type "1" hides every date row, "2" shows start and end, and "3" shows only end; rlTimeDay stays
// hidden. These rules repeat the ones in seleteValitType, so both places must change together.
if(valid_type.equals("1")){
    rlStart.setVisibility(View.GONE);
    rlEnd.setVisibility(View.GONE);
    rlTimeDay.setVisibility(View.GONE);
}
if(valid_type.equals("2")){
    rlStart.setVisibility(View.VISIBLE);
    rlEnd.setVisibility(View.VISIBLE);
    rlTimeDay.setVisibility(View.GONE);
}
if(valid_type.equals("3")){
    rlStart.setVisibility(View.GONE);
    rlEnd.setVisibility(View.VISIBLE);
    rlTimeDay.setVisibility(View.GONE);
}
        // Submit handler on tvPrint. It builds the request from the displayed fields, not from the
        // Intent's original timestamps.
        AppUtils.setOnRepetitionView(tvPrint, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                HashMap<String,String> hashMap=new HashMap<>();

                // With no type chosen, it opens the picker and sends nothing.
                if(TextUtils.isEmpty(valid_type)){
                    seleteValitType();
                    DialogUtil.showFail("请选有效期");
                    return;
                }
                // For example, type "2" with both dates filled sends act, id, type, end and begin,
                // while type "1" sends only act, id and type.
                hashMap.put("act","change_card_date");
                hashMap.put("id", id);
                hashMap.put("type", valid_type);
                if(valid_type.equals("1")){
                    Log.e("print", "submit: 不做限制" );
                }
                // end is checked before begin, so for type "2" with both dates blank, the end-date
                // message appears first. The date text is sent exactly as the TextView shows it.
                if(valid_type.equals("2")||valid_type.equals("3")){
                    String end=   tvEnd.getText().toString();
                    if(TextUtils.isEmpty(end)){
                        DialogUtil.showFail("请选择截至有效时间");
                        return;
                    }
                    hashMap.put("end", end);
                }
                if(valid_type.equals("2")){

                    String begin =tvBegin.getText().toString();
                    if(TextUtils.isEmpty(begin)){
                        DialogUtil.showFail("请选择开始时间");
                        return;
                    }
                    hashMap.put("begin", begin);
                }


                // No request is made if the presenter was not injected. The result comes back
                // through showDataState.
                if ( mPresenter != null ) {
                    mPresenter.saveData(AppUtils.getHashMapData(
                            hashMap
                            )
                    );
                }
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
    public void showMessage(String message) {
        // A null message throws before the snackbar is shown.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked through
        // MemberCardEditActivity_ViewBinding, since initData reads those fields.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.tv_valid_type, com.calmeno.clb.R.id.tv_begin, com.calmeno.clb.R.id.tv_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case com.calmeno.clb.R.id.tv_valid_type:
                seleteValitType();
                break;
            case com.calmeno.clb.R.id.tv_begin:
                // The picker is handed tvBegin as its target; submit later reads whatever text
                // tvBegin holds.
                TimeUtils.showNewTime(this,tvBegin,"开始时间",false,null);
                break;
            case com.calmeno.clb.R.id.tv_end:
                TimeUtils.showNewTime(this,tvEnd,"截止时间",false,null);

                break;

        }
    }
    /**
     * Shows a one-column picker of the three validity types, with the current valid_type passed as
     * the selection. On confirm it updates valid_type, the type label and the row visibility.
     */
    private void seleteValitType(){
        ArrayList<DialogSelete>list=new ArrayList<>();
        list.add(new DialogSelete("1","永久有效"));
        list.add(new DialogSelete("2","时间段内有效 "));
        list.add(new DialogSelete("3","截至日期有效"));
        DialogUtil.showSeleteOneLineDialog(this, valid_type,"选择有效期", list, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelView wheelView= (WheelView) view;
                Log.e("print", "onClick: "+wheelView.getSelectedItem() );
                Log.e("print", "onClick: "+wheelView.getSelectedPosition() );
                // The id is taken from Constants.getNewValitType() by the wheel position, not from
                // the local list, so position 0 maps to that list's first entry. The two orderings
                // must match.
                valid_type= Constants.getNewValitType().get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem()+"选择有效期"+ valid_type );
                tvValidType.setText(wheelView.getSelectedItem());
                if(valid_type.equals("1")){
                    rlStart.setVisibility(View.GONE);
                    rlEnd.setVisibility(View.GONE);
                    rlTimeDay.setVisibility(View.GONE);
                }
                if(valid_type.equals("2")){
                    rlStart.setVisibility(View.VISIBLE);
                    rlEnd.setVisibility(View.VISIBLE);
                    rlTimeDay.setVisibility(View.GONE);
                }
                if(valid_type.equals("3")){
                    rlStart.setVisibility(View.GONE);
                    rlEnd.setVisibility(View.VISIBLE);
                    rlTimeDay.setVisibility(View.GONE);
                }
                // Type "4" shows only rlTimeDay and hides start and end.
                if(valid_type.equals("4")){
                    rlStart.setVisibility(View.GONE);
                    rlEnd.setVisibility(View.GONE);
                    rlTimeDay.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void showDataState(Boolean b) {
        // On success it shows a completion message and returns RESULT_OK to the caller before
        // closing. On false nothing happens and the form stays open for another try.
        if(b){
            DialogUtil.showCompleted("编辑完成");
            setResult(RESULT_OK);
            finish();
        }
    }
}
