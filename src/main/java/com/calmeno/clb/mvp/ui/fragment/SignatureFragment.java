/*
 * Shows and saves a foster-protocol text. When the view is created, it fills a number field and a
 * content field from the FosterPrint held by UserManage, and hides the top bar. initData lets a
 * caller push a newer FosterPrint into those fields, but only while the view exists: onCreateView
 * clears isDestroyView and onDestroyView sets it. onResume shows the layoutAccess overlay when the
 * user's auth list lacks "166", and hides it otherwise. Tapping add_go runs savaFoster, which
 * sends the edited text to the hosting SettingActivity.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.ui.activity.SettingActivity;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

public class SignatureFragment extends LazyFragment implements View.OnClickListener {

    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    private EditText tvContent;
    private ClearEditText tvNumber;
    private boolean isDestroyView=false;
    Unbinder unbinder;
    public static SignatureFragment newInstance(){
        return new SignatureFragment();
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View view = inflater.inflate(com.calmeno.clb.R.layout.signature_fragment_layout,null);
        isDestroyView = false;
        initView(view);
        // initView finds its own views, so it can run before binding; binding then fills only
        // layoutAccess, which onResume needs.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    private void initView(View view) {
        View tvGo = view.findViewById(com.calmeno.clb.R.id.add_go);
        tvGo.setOnClickListener(this);
        tvNumber = (ClearEditText) view.findViewById(com.calmeno.clb.R.id.signature_num);
        tvContent = (EditText) view.findViewById(com.calmeno.clb.R.id.signature_content);
        view.findViewById(com.calmeno.clb.R.id.rl_top).setVisibility(View.GONE);
        tvNumber.setText(UserManage.getInstance().getFosterPrint().protocol_num);
        tvContent.setText(UserManage.getInstance().getFosterPrint().foster_protocol);
        Log.e("print",UserManage.getInstance().getFosterPrint().foster_protocol+"initView: "+UserManage.getInstance().getFosterPrint().protocol_num);
    }

    public void initData(FosterPrint fosterPrint){
        if (isDestroyView){
            return;
        }
        if (fosterPrint == null){
            return;
        }
        // The number is written before the content check, so an empty protocol still updates the
        // number but keeps the old content.
        tvNumber.setText(fosterPrint.protocol_num);

        if (TextUtils.isEmpty(fosterPrint.foster_protocol)) {
            return;
        }
        // Turns each literal backslash-n pair into a real line break, so stored text a\nb (four
        // characters) shows as "a" and "b" on two lines.
        String content = fosterPrint.foster_protocol.replace("\\n","\n");
        tvContent.setText(content);
    }
    /**
     * Gives each new instance an empty arguments Bundle, so getArguments() returns a Bundle rather
     * than null.
     */
    public SignatureFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "166")){
            layoutAccess.setVisibility(View.VISIBLE);
            // A listener, even an empty one, makes the overlay clickable, so it absorbs taps
            // instead of passing them to views behind it.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
    }
    @Override
    protected void onUserVisible() {
        super.onUserVisible();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case com.calmeno.clb.R.id.add_go:
                savaFoster();
        }
    }

    /**
     * Stops at the first empty value with an alert. The cast requires the host to be
     * SettingActivity; any other host throws ClassCastException.
     */
    private void savaFoster() {
        FosterPrint fosterPrint = new FosterPrint();
        fosterPrint.protocol_num = "2";
        fosterPrint.foster_protocol = tvContent.getText().toString();
        if (TextUtils.isEmpty(fosterPrint.foster_protocol)){
            UiUtils.alertShowCommon(getContext(),"请输入寄养协议");
            return;
        }
        if (TextUtils.isEmpty(fosterPrint.protocol_num)){
            UiUtils.alertShowCommon(getContext(),"请输入打印张数");
            return;
        }
        ((SettingActivity)getActivity()).SaveFosterPrint(fosterPrint,UserManage.getInstance().getUser().getToken());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set before unbinding, so a later initData call returns instead of writing to views that
        // no longer belong to a live layout.
        isDestroyView=true;
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
