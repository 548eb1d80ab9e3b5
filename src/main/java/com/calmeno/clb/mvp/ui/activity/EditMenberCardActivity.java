/*
 * Edits an existing member card. The card arrives as the Serializable "cardList2" intent extra,
 * and the member (pets, group, id) is read from the static CardList2Activity.userInfo. From these
 * the screen prefills the card number, the validity and the allowed-pet tags. Tag taps rewrite
 * allowpetid, and the submit button sends the edited fields plus the card's unchanged ones to
 * presenter2.editMenberCard. A true result in showEditMenberCard shows a success dialog that
 * closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerEditMenberCardComponent;
import com.calmeno.clb.di.module.EditMenberCardModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddCardContract;
import com.calmeno.clb.mvp.contract.EditMenberCardContract;
import com.calmeno.clb.mvp.model.AddCardModel;
import com.calmeno.clb.mvp.model.entity.CardList2;
import com.calmeno.clb.mvp.model.entity.MenberGroup;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.AddCardPresenter;
import com.calmeno.clb.mvp.presenter.EditMenberCardPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EditMenberCardActivity extends BaseActivity<EditMenberCardPresenter> implements EditMenberCardContract.View, AddCardContract.View {
    /**
     * Comma-separated ids of the pets this card may be used for; seeded from the card in initData,
     * rewritten on every tag change and sent unchanged on submit.
     */
    private String allowpetid = "";
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.flowlayout_gys)
    TagFlowLayout flowlayoutGys;
    @BindView(R.id.add_go)
    TextView addGo;
    @BindView(R.id.rr_select_pet)
    LinearLayout rrSelectPet;
    @BindView(R.id.add_card_number)
    TextView addCardNumber;
    @BindView(R.id.add_card_type)
    TextView addCardType;
    @BindView(R.id.add_card_k_h)
    ClearEditText addCardKH;
    /**
     * Read from the static CardList2Activity.userInfo, so that field must be set before this
     * screen starts; its petlists order defines the tag positions.
     */
    private UserInfo mUser;
    CardList2 cardList2;
    AddCardPresenter presenter2;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEditMenberCardComponent
                .builder()
                .appComponent(appComponent)
                .editMenberCardModule(new EditMenberCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }

        return R.layout.activity_edit_menber_card;
    }

    /**
     * Builds the AddCardPresenter by hand from the application's AppComponent, with this activity
     * as its AddCardContract.View, so edit and card-number results come back to the callbacks
     * below.
     */
    public void setupActivityComponent() {
        presenter2 = new AddCardPresenter(new AddCardModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    //配置智能流布局
    void configFlowtLayout(TagFlowLayout flowlayout, String[] strings) {
        // Tag position i shows the string at index i, which initData fills from mUser.petlists in
        // order; the listener below relies on that match.
        flowlayout.setAdapter(new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(EditMenberCardActivity.this).inflate(R.layout.flowlayout_item,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] s = selectPosSet.toArray();
                if (s.length > 0) {
                    List<String> s2 = new ArrayList<>();
                    for (int i = 0; i < s.length; i++) {
                        s2.add(mUser.petlists.get(Integer.parseInt(String.valueOf(s[i]))).getId());
                    }
                    // Example: positions {0, 2} with pet ids 5 and 9 give the list [5, 9], whose
                    // toString "[5, 9]" is stripped to "5, 9". The id order follows the set's
                    // iteration order, not the order the tags were tapped.
                    allowpetid = s2.toString().replace("[", "").trim().replace("]", "").trim();
                    Log.e("print", "onSelected: 宠物id---》" + allowpetid);
                } else {
                    allowpetid = "";
                }

            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        // Must run before the listeners below, because both submit and the card-number request go
        // through presenter2.
        setupActivityComponent();
        // Result code 0 equals Activity.RESULT_CANCELED; this class sets no other code.
        setResult(0);
        navTitle.setText("修改数据");
        navBack.setOnClickListener(view -> finish());
        mUser = CardList2Activity.userInfo;
        cardList2 = (CardList2) getIntent().getSerializableExtra("cardList2");
        //智能流布局
        if (cardList2 != null) {
            allowpetid = cardList2.getAllowpetid();
            // The tags and the pet row appear only when the member has at least one pet; a missing
            // card extra also hides the row.
            if (mUser.petlists != null) {
                if (mUser.petlists.size() > 0) {
                    String[] strings4 = new String[mUser.petlists.size()];
                    rrSelectPet.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mUser.petlists.size(); i++) {
                        strings4[i] = mUser.petlists.get(i).getNickname();
                    }
                    configFlowtLayout(flowlayoutGys, strings4);
                } else {
                    rrSelectPet.setVisibility(View.GONE);
                }
            }
        } else {
            rrSelectPet.setVisibility(View.GONE);
        }
        Log.e("print", "initData: " + allowpetid);
        // Preselects saved pets: each saved id is trimmed and compared as an integer with every
        // pet id, so " 9" matches "9", and every matching index is added. Both sides must parse as
        // integers. This step uses the adapter that configFlowtLayout set above.
        if (!TextUtils.isEmpty(allowpetid) && flowlayoutGys.getAdapter() != null) {
            String[] ids = allowpetid.split(",");

            Set<Integer> set = new HashSet();
            for (int i = 0; i < ids.length; i++) {
                Log.e("print", "initData:---? " + ids[i]);
                for (int j = 0; j < mUser.petlists.size(); j++) {
                    Log.e("print", "initData: 90------" + mUser.petlists.get(j).getId());
                    if (Integer.parseInt(mUser.petlists.get(j).getId().trim()) == Integer.parseInt(ids[i].trim())) {
                        Log.e("print", "initData: jjjjj" + j);
                        set.add(j);
                    }
                }
            }
            flowlayoutGys.getAdapter().setSelectedList(set);
        }
        if (cardList2 == null) {
            return;
        }
        addCardKH.setText(cardList2.getCardnumber());
        // The two open-ended validity labels checked below are shown as blank, so an untouched
        // field submits an empty validtime.
        addCardType.setText(TextUtils.isEmpty(cardList2.getValidtime()) ? "" : cardList2.getValidtime());
        if (!TextUtils.isEmpty(cardList2.getValidtime())) {
            if (cardList2.getValidtime().equals("长期") || cardList2.getValidtime().equals("永久有效")) {
                addCardType.setText("");
            }
        }
        // A card type of "0" hides the pet row even after its tags were built.
        if (cardList2.getCardtype().equals("0")) {
            rrSelectPet.setVisibility(View.GONE);
        }

        // Only cardnumber, allowpetid and validtime come from the screen. The other card fields
        // are copied back unchanged from cardList2, and mUser.userid is sent as both userid and
        // memberid.
        addGo.setOnClickListener(v -> {
            HashMap<String, String> m = new HashMap<>();
            m.put("token", UserManage.getInstance().getUser().token);
            m.put("act", "edit");
            m.put("id", cardList2.getId());
            m.put("userid", mUser.userid);
            m.put("cardnumber", addCardKH.getText().toString());
            m.put("cardtype", cardList2.getCardtype());
            m.put("usetype", cardList2.getUsetype());
            m.put("status", cardList2.getStatus());
            m.put("balance", cardList2.getBalance());
            m.put("scount", cardList2.getScount());
            m.put("allowpetid", allowpetid);
            m.put("inputtime", cardList2.getInputtime());
            m.put("validtime", addCardType.getText().toString());
            // The password key is left out entirely when the card has none.
            if (!TextUtils.isEmpty(cardList2.getPassword())) {
                m.put("password", cardList2.getPassword());
            }
            m.put("shopid", cardList2.getShopid());
            m.put("is_back", cardList2.getIs_back());
            m.put("groupid", mUser.groupid);
            m.put("memberid", mUser.userid);
            presenter2.editMenberCard(m);
        });
    }


    @Override
    public void showMessage(String message) {
        // Only rejects a null message; nothing is shown.
        Preconditions.checkNotNull(message);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked through
        // EditMenberCardActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void showMemberGroup(ArrayList<MenberGroup> menberGroups) {

    }

    @Override
    public void renderCardNumberResult(String cardnumber) {
        addCardKH.setText(cardnumber);
    }

    @Override
    public void checkAddCardResult(Boolean aBoolean) {

    }

    @Override
    public void renderAddResult(Boolean aBoolean) {

    }

    @Override
    public void showEditMenberCard(Boolean aBoolean) {
        // Only true does anything: dismissing the success dialog closes the screen. False leaves
        // the form open.
        if (aBoolean) {
            UiUtils.alertShowSuccess(this, "修改成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        }
    }

    @Override
    public void renderEditResult(Boolean aBoolean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void checkRechargeResult(Boolean aBoolean) {

    }

    @Override
    public void sunmiPayLogResult(Boolean aBoolean) {

    }

    @OnClick({R.id.add_card_number, R.id.add_card_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_card_number:
                // Requests a new card number, which arrives in renderCardNumberResult and replaces
                // the field's text.
                presenter2.getCardNumber(UserManage.getInstance().getUser().token);
                break;
            case R.id.add_card_type:
                // The field is handed to TimeUtils.showTime, and submit reads its text back as
                // validtime.
                TimeUtils.showTime(this, addCardType, "选择有效期");
                break;
        }
    }
}
