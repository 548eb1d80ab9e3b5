/*
 * Lets the user split the total of one consumption record among salespeople, edit each share, and
 * submit the split. The launching intent supplies the total as "amount", the record id as
 * "consumeid", and a serializable list of bonus rows, which become the data of a single-column
 * RecyclerView adapter. Taps inside a row open a custom numeric keypad popup to edit its price, a
 * wheel dialog to pick a salesperson from the list fetched by getManagerList, or a delete
 * confirmation. The presenter answers the salesperson request through showManagerLis and the save
 * request through showDataState, which finishes with RESULT_OK on success. The amount left to
 * share is always derived as the total minus the sum of the row prices held by the adapter.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerChierBonusListUpDataComponent;
import com.calmeno.clb.mvp.contract.ChierBonusListUpDataContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.presenter.ChierBonusListUpDataPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChierBonusListUpDataActivity extends BaseActivity<ChierBonusListUpDataPresenter> implements ChierBonusListUpDataContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(com.calmeno.clb.R.id.tv_count)
    TextView tvCount;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    /**
     * Rows read from the "list" extra and handed to the adapter as its data; later edits,
     * additions and removals go through the adapter.
     */
    ArrayList<NewCashierConsumeList.ProListBean.BonusListBean> bonusListArrayList;
    /**
     * Salespeople parsed by showManagerLis; it is an empty list when the response text is empty,
     * and the salesperson picker reads its size and entries by index.
     */
    ArrayList<NewManagerLis> newManagerLis;
    String consumeid;
    String amount;
    ChierBonusListUpDataAdapter chierBonusListUpDataAdapter;
    Dialog dialog;
    /**
     * Amount still to share: the total minus the sum of all row prices. Both settingProduct and
     * setCount overwrite it.
     */
    double cuamount = 0.00;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChierBonusListUpDataComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    /**
     * Asks for page 1 with up to 1000 entries in one page; the parameters pass through
     * AppUtils.getHashMapData before reaching the presenter, and the reply arrives in
     * showManagerLis. Nothing is sent while the presenter is null.
     */
    public void getManagerList(){
        if (mPresenter!=null){
            HashMap<String, String> getSubCompanyParams = new HashMap<String, String>();
            getSubCompanyParams.put("act", "manager_list");
            getSubCompanyParams.put("p", "1");
            getSubCompanyParams.put("rollpage", "1000");
            mPresenter.getManagerList(AppUtils.getHashMapData(getSubCompanyParams));
        }
    }
    /**
     * Layout resource for this screen; the bound views and the tv_count label all come from it.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_chier_bonus_list_up_data;
    }

    /**
     * Opens a keypad popup to edit one row's price. A pad gets the number_keyboard layout and a
     * 400 wide popup; a phone gets number_keyboard_phone and 600.
     */
    private void settingProduct(View view, NewCashierConsumeList.ProListBean.BonusListBean item) {
        int keyboar = 0;
        int width = 600;
        int padding = 0;
        if (AppUtils.isPad(this)){
            keyboar = com.calmeno.clb.R.xml.number_keyboard;
            width = 400;
        }else {
            keyboar = com.calmeno.clb.R.xml.number_keyboard_phone;
            width = 600;
        }
        //金额数目
        float fl = Float.valueOf(amount);
        // The sum includes the row being edited, so its own price counts as already shared.
        float sum = 0;
        if (chierBonusListUpDataAdapter!=null){
           for (int i = 0;i<chierBonusListUpDataAdapter.getData().size();i++){
               sum = sum + Float.valueOf(chierBonusListUpDataAdapter.getData().get(i).getPrice());
           }
        }
        // Example: total 100 and rows priced 30 and 50 give 100 - 80 = 20; editing the 30 row then
        // pre-fills 20 + 30 = 50, the price that would use the whole rest. At exactly 0 the
        // current price is shown, and when the rows exceed the total the field starts empty.
        cuamount = fl - sum;
        // The popup's decor view holds the keyboard view, the edit field and the title that are
        // looked up below.
        View decorView = DialogUtil.showPadPopup(this,com.calmeno.clb.R.layout.newpad_input_layout,view,0.1f,10,width,padding).getDecorView();
        Keyboard keyboard_wx = new Keyboard(this,keyboar);
        KeyboardView keyboardView = (KeyboardView) decorView.findViewById( com.calmeno.clb.R.id.keyboardview);
        NewClearEditText clearEditText = (NewClearEditText) decorView.findViewById(R.id.edit_code);
        clearEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        TextView title_name = (TextView) decorView.findViewById(com.calmeno.clb.R.id.tv_title);
        title_name.setText("分配金额");
        if (cuamount==0){
            clearEditText.setText(item.getPrice());
        }else{
            if (cuamount<0){
                clearEditText.setText("");
            }else{
                // A double plus a float concatenated with "" yields text such as "50.0", not a
                // two-decimal figure.
                clearEditText.setText(cuamount+Float.valueOf(item.getPrice()) +"");
            }
        }

        // With the cursor at the end, digits typed on the keypad are appended, because every
        // insert below uses the selection start.
        clearEditText.setSelection(clearEditText.getText().toString().length());//将光标移至文字末尾
        clearEditText.setHint("请输入分配金额");
        //绑定键盘软件
        keyboardView.setKeyboard(keyboard_wx);
        keyboardView.setPreviewEnabled(false); // 禁止键盘点击显示
        // Only onKey does any work; the swipe, press, release and text callbacks are left empty.
        KeyboardView.OnKeyboardActionListener mOnKeyboardActionListener = new KeyboardView.OnKeyboardActionListener() {

            @Override
            public void swipeUp() {

            }

            @Override
            public void swipeRight() {

            }

            @Override
            public void swipeLeft() {

            }

            @Override
            public void swipeDown() {

            }

            @Override
            public void onText(CharSequence text) {

            }

            @Override
            public void onRelease(int primaryCode) {

            }

            @Override
            public void onPress(int primaryCode) {

            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                Editable editable = clearEditText.getText();
                // Every key acts at the current cursor position, read fresh on each press.
                int start = clearEditText.getSelectionStart();
                switch (primaryCode) {

                    case Keyboard.KEYCODE_DELETE://Delete键

                        // Removes the one character before the cursor; it does nothing on an empty
                        // field or with the cursor at the start.
                        if (editable != null && editable.length() > 0) {
                            if (start > 0) {
                                editable.delete(start - 1, start);
                            }
                        }

                        break;
                    case Keyboard.KEYCODE_DONE://Done键
                        String charstr = clearEditText.getText().toString();
                        // Empty input shows a failure and returns without touching the row;
                        // nothing in this listener closes the popup.
                        if (TextUtils.isEmpty(charstr)){
                            DialogUtil.showFail("尚未输入内容");
                            return;
                        }
                        // Only text accepted by AppUtils.isFloat is written into the row; the
                        // adapter is then refreshed so the row shows the new price.
                        if (AppUtils.isFloat(charstr)){
                            //点击确定存值
                            item.setPrice(charstr);
                            chierBonusListUpDataAdapter.notifyDataSetChanged();
                            setCount();
                        }else {
                            DialogUtil.showFail("输入有误");
                        }
                        break;

                    case 9994://向左键
                        // The move stops at position 0.
                        if (start > 0) {
                            clearEditText.setSelection(start - 1);
                        }

                        break;

                    case 9996://向右键
                        // The move stops at the text length, so the selection never goes past the
                        // end.
                        if (start < clearEditText.length()) {
                            clearEditText.setSelection(start + 1);
                        }

                        break;

                    case 9995://清空键
                        editable.clear();
                        break;

                    default:
                        // Any other key code is inserted as the character with that code, so the
                        // keyboard layout must give its digit and point keys their character
                        // codes.
                        editable.insert(start, Character.toString((char) primaryCode));
                        break;
                }
            }
        };
        keyboardView.setOnKeyboardActionListener(mOnKeyboardActionListener);
    }

    /**
     * Recomputes the amount left to share in double precision and shows it with two decimals. For
     * example, a total of 100 and prices of 30 and 50 show 20.00. Every row price must be numeric
     * text, because Double.valueOf throws NumberFormatException otherwise.
     */
    private void setCount() {

        double fl = Double.valueOf(amount);
        double sum = 0 ;
        if (chierBonusListUpDataAdapter!=null){
            for (int i = 0;i<chierBonusListUpDataAdapter.getData().size();i++){
                double price = Double.valueOf(chierBonusListUpDataAdapter.getData().get(i).getPrice());
                Log.e("print", "setCount: "+price );
                sum = sum + price;
                Log.e("print", "sum: "+sum );
            }
        }

        cuamount = fl - sum;
        tvCount.setText("当前可分配金额"+String.format("%.2f",cuamount)+"元");
    }

    /**
     * Sets up the header and requests the salespeople. It then reads the extras, shows the full
     * total as the amount left, builds the adapter over the received rows, and wires the row taps
     * and the submit button.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navTitle.setText("选择销售员");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("添加销售员");
        getManagerList();
        amount = getIntent().getStringExtra("amount");
        consumeid = getIntent().getStringExtra("consumeid");
        // The first label shows the whole total, for example "100" as 100.00, without subtracting
        // the prices of the rows that came in.
        tvCount.setText("当前可分配金额"+ String.format("%.2f",Double.valueOf(amount))+"元");
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        // Unchecked cast: the "list" extra must be an ArrayList of BonusListBean.
        bonusListArrayList = (ArrayList<NewCashierConsumeList.ProListBean.BonusListBean>) getIntent().getSerializableExtra("list");
        chierBonusListUpDataAdapter = new ChierBonusListUpDataAdapter(bonusListArrayList);
        recyclerview.setAdapter(chierBonusListUpDataAdapter);
        // One listener serves the three child views that convert registers; the view id picks the
        // action for the tapped row.
        chierBonusListUpDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewCashierConsumeList.ProListBean.BonusListBean item = (NewCashierConsumeList.ProListBean.BonusListBean) adapter.getItem(position);
                switch (view.getId()){
                    case com.calmeno.clb.R.id.clear_price:
                        settingProduct(view,item);
                        break;
                    case com.calmeno.clb.R.id.tv_xiaoshouyaun:
                        // The picker entries are built in the same order as newManagerLis, so the
                        // wheel's selected position indexes straight back into list. The row's
                        // current managerid goes to the dialog together with the title.
                        if (newManagerLis!=null && newManagerLis.size()>0){
                            ArrayList<DialogSelete> list = new ArrayList<>();
                            for ( int i = 0;i<newManagerLis.size();i++){
                                list.add(new DialogSelete(newManagerLis.get(i).getId(),newManagerLis.get(i).getTruename()));
                            }
                            Log.e("print", "initData: "+item.getManagerid());
                            DialogUtil.showSeleteOneLineDialog(ChierBonusListUpDataActivity.this, item.getManagerid(),"选择销售员", list, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog hands back the WheelView as the clicked view; its
                                    // selected position supplies the id and name written into the
                                    // row.
                                    final WheelView wv = (WheelView) v;
                                    Log.e("print", "onClick: "+wv.getSelectedItem());
                                    Log.e("print", "onClick: "+wv.getSelectedPosition());
                                    item.setManagerid(list.get(wv.getSelectedPosition()).getId());
                                    item.setManager_name(list.get(wv.getSelectedPosition()).getName());
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }else{
                            DialogUtil.showFail("暂无销售员");
                        }

                        break;
                    case com.calmeno.clb.R.id.tv_delete:
                        //删除销售员
                       dialog = DialogUtil.showNewCommonConfirm(ChierBonusListUpDataActivity.this, "删除提醒", "是否删除「"+item.getManager_name()+"」销售员", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                item.setManagerid("");
                                item.setPrice("0");
                                item.setManager_name("");
                                adapter.remove(position);
                                adapter.notifyDataSetChanged();
                                setCount();

                            }
                        }, "删除", "取消");
                        break;
                }

            }
        });
        // Submits the split. Any row without a salesperson aborts the whole submit, and an empty
        // list asks the user to add one. The prices are sent as the rows hold them and are not
        // checked against the total here.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (mPresenter!=null){
                    ArrayList<ManagerBoun> list = new ArrayList<>();
                    for (int i = 0;i<chierBonusListUpDataAdapter.getData().size();i++){
                        NewCashierConsumeList.ProListBean.BonusListBean item = chierBonusListUpDataAdapter.getData().get(i);
                        if (TextUtils.isEmpty(item.getManagerid())){
                            DialogUtil.showFail("尚未选择销售员");
                            return;
                        }
                        list.add(new ManagerBoun(item.getManagerid(),item.getPrice()));
                    }
                    if (list.size()==0){
                        DialogUtil.showFail("请添加销售员");
                        return;
                    }
                    Gson gson = new Gson();
                    HashMap<String, String> getSubCompanyParams = new HashMap<String, String>();
                    getSubCompanyParams.put("act", "change_saler_bonus");
                    getSubCompanyParams.put("consumeid", consumeid);
                    // Gson writes each ManagerBoun by its field names, giving a JSON array such as
                    // [{"manager_id":"7","amount":"50"}].
                    getSubCompanyParams.put("json_str", gson.toJson(list));
                    mPresenter.saveData(AppUtils.getHashMapData(getSubCompanyParams));
                }
            }
        });
    }

    /**
     * An empty response yields an empty list, so a later salesperson tap shows the "no
     * salesperson" failure instead of a picker.
     */
    @Override
    public void showManagerLis(String s) {
        if (TextUtils.isEmpty(s)){
            newManagerLis = new ArrayList<>();
        }else {
            LogUtils.i("print","showMobileSalesStatement:店员管理"+s);
            Gson gson = new Gson();
            // The TypeToken keeps the element type so each entry is parsed as a NewManagerLis.
            newManagerLis =  gson.fromJson(s, new TypeToken<ArrayList<NewManagerLis>>() {}.getType());
        }
    }

    /**
     * Only true acts: it reports success, returns RESULT_OK to the caller and closes the screen.
     * False leaves the screen open.
     */
    @Override
    public void showDataState(Boolean b) {
        if (b){
            DialogUtil.showCompleted("销售员修改成功");
            setResult(RESULT_OK);
            this.finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Back finishes with no result set. The right header button appends a row priced "0" with an
     * empty name and no managerid; that row must get a salesperson before submit succeeds.
     */
    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.nav_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case com.calmeno.clb.R.id.nav_right:
                NewCashierConsumeList.ProListBean.BonusListBean proListBean = new NewCashierConsumeList.ProListBean.BonusListBean();
                proListBean.setPrice("0");
                proListBean.setManager_name("");
                chierBonusListUpDataAdapter.addData(proListBean);
                chierBonusListUpDataAdapter.notifyDataSetChanged();
                setCount();
                break;
        }
    }

    /**
     * Each bound row registers its price, salesperson and delete views as child click targets and
     * shows the row's price. The salesperson label is written only when the name is non-empty;
     * otherwise its current text is left unchanged.
     */
    private class ChierBonusListUpDataAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean.BonusListBean, BaseViewHolder> {


        public ChierBonusListUpDataAdapter(@Nullable List<NewCashierConsumeList.ProListBean.BonusListBean> data) {
            super(com.calmeno.clb.R.layout.chierbonuslistupdataadapter_item, data);

        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, NewCashierConsumeList.ProListBean.BonusListBean item) {
            helper.addOnClickListener(com.calmeno.clb.R.id.clear_price);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_xiaoshouyaun);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_delete);
            TextView clear_price = helper.getView(com.calmeno.clb.R.id.clear_price);
            TextView tv_xiaoshouyaun = helper.getView(com.calmeno.clb.R.id.tv_xiaoshouyaun);
            clear_price.setText(item.getPrice());
            if (!TextUtils.isEmpty(item.getManager_name())){
                tv_xiaoshouyaun.setText(item.getManager_name());
            }

        }
    }
    /**
     * One element of the submitted json_str payload, pairing a salesperson id with that person's
     * share as text.
     */
    private class ManagerBoun {
        public ManagerBoun(String manager_id, String amount) {
            this.manager_id = manager_id;
            this.amount = amount;
        }

        private String manager_id;
        private String amount;

        public String getManager_id() {
            return manager_id;
        }

        public void setManager_id(String manager_id) {
            this.manager_id = manager_id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
