/*
 * Screen for adding, editing or viewing one pet of a member. initData picks the mode from the
 * intent: a serialized pet in "data" with no "type1" means edit, a pet plus "type1" means
 * read-only view, and no pet means a new record. initViews fills the form and, in view mode, locks
 * it. Picker dialogs and the breed screen write sex, sterilisation and breed back into fields,
 * photo results are uploaded through the presenter, and showUploadFiles keeps the returned URL in
 * thumb. submit posts the form as add_pet or edit_pet, and showMenberPatState closes the screen
 * with RESULT_OK once the presenter reports success.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddMenberPetComponent;
import com.calmeno.clb.mvp.contract.AddMenberPetContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.model.entity.MemberPetList;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.presenter.AddMenberPetPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * mPresenter is injected through setupActivityComponent, and every call on it here is guarded
 * against null.
 */
public class AddMenberPetActivity extends BaseActivity<AddMenberPetPresenter> implements AddMenberPetContract.View {

    /**
     * Request code for the breed picker; onActivityResult matches on it next to
     * PictureConfig.CHOOSE_REQUEST, so the two must differ.
     */
    private static final int SELETE_BREED = 3;//选择品种
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_img_name)
    TextView tvImgName;
    @BindView(R.id.iv_jt)
    ImageView ivJt;
    @BindView(R.id.stick_img)
    CircleImageView stickImg;
    @BindView(R.id.clear_pet_name)
    NewClearEditText clearPetName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_pet_type)
    TextView tvPetType;
    @BindView(R.id.clear_color)
    NewClearEditText clearColor;
    @BindView(R.id.clear_height)
    NewClearEditText clearHeight;
    @BindView(R.id.clear_weight)
    NewClearEditText clearWeight;
    @BindView(R.id.tv_jueyu)
    TextView tvJueyu;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.tatavet.R.id.tv_save)
    TextView tvSave;
    /**
     * Pet being edited or viewed; null means a new pet, and submit and showMenberPatState branch
     * on that.
     */
    MemberPetList memberPetList;
    /**
     * Owner id from the "userid" extra, sent only with add_pet; it becomes null if the extra is
     * absent.
     */
    private String userid = "";
    /**
     * Non-empty only in read-only mode; initViews and the avatar click check it to lock the form.
     */
    private String type1 = "";//详情查看
    /**
     * Holds an id from Constants.getLivingSex(), not the shown label; set by the sex dialog or
     * seeded in edit mode.
     */
    private String sex = "";//性别
    /**
     * Holds an id from Constants.getPetJueyuState(); stays empty for a new pet until the dialog is
     * used.
     */
    private String is_ligation = "";//绝育,

    /**
     * Image URL sent as thumb: seeded from the pet in initViews, replaced by the first URL of each
     * successful upload, and null when the pet has none.
     */
    String thumb = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddMenberPetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens over the lower
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        userid = getIntent().getStringExtra("userid");
        if (getIntent().getSerializableExtra("data") != null) {
            memberPetList = (MemberPetList) getIntent().getSerializableExtra("data");
            // An empty or absent "type1" means edit mode. Only this branch seeds sex and ligation
            // from the pet, so a read-only view leaves them empty.
            if (TextUtils.isEmpty(getIntent().getStringExtra("type1"))) {
                navTitle.setText("编辑宠物");
                sex = memberPetList.getSex();
                // A pet saved without the field comes back null, which the form post cannot carry.
                is_ligation = memberPetList.getIs_ligation() == null ? "" : memberPetList.getIs_ligation();
            } else {
                type1 = getIntent().getStringExtra("type1");
                tvSave.setVisibility(View.GONE);
                navTitle.setText("宠物详情");
            }
            // Runs after type1 is assigned, because initViews reads type1 to decide whether to
            // lock the fields.
            initViews(memberPetList);
        } else {
            navTitle.setText("新增宠物");
            // A new pet shows the text placeholder instead of the avatar until an upload succeeds.
            tvImgName.setVisibility(View.VISIBLE);
            stickImg.setVisibility(View.GONE);
        }
        // Save is wired through AppUtils.setOnRepetitionView, whose callback calls submit, rather
        // than through onViewClicked.
        AppUtils.setOnRepetitionView(tvSave, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                submit();
            }
        });
    }

    /**
     * Builds the form post from the current field texts and state; the act value and key field
     * choose between updating memberPetList's id and creating under userid. Nothing is validated
     * here, so empty inputs go out as empty strings, and the map passes through
     * AppUtils.getHashMapData before the presenter sends it.
     */
    private void submit() {
        HashMap<String, String> params = new HashMap<>();
        if (memberPetList != null) {
            params.put("act", "edit_pet");
            params.put("id", memberPetList.getId());
        } else {
            params.put("act", "add_pet");
            params.put("userid", userid);
        }
        params.put("name", clearPetName.getText().toString());
        // thumb is null when the edited pet had no image, so an empty string is sent in its place.
        if (thumb == null) params.put("thumb", "");
        else
            params.put("thumb", thumb);
        params.put("breed", tvPetType.getText().toString());
        // The birthday goes out as the displayed text, as formatted by TimeUtils, not as the
        // stored number.
        params.put("birthday", tvBirthday.getText().toString());
        // In read-only mode submit cannot be reached, since the save view is hidden; elsewhere an
        // unset sex is sent empty.
        params.put("sex", sex);
        // In edit mode is_ligation is seeded from the pet, so the stored state is kept unless the
        // user picks again.
        params.put("is_ligation", is_ligation);
        params.put("color", clearColor.getText().toString());
        params.put("height", clearHeight.getText().toString());
        params.put("weight", clearWeight.getText().toString());
        params.put("note", clearNote.getText().toString());
        if (mPresenter != null)
            mPresenter.saveMenberPat(AppUtils.getHashMapData(params));
    }

    /**
     * Fills the form from the pet and, when type1 is set, makes it read-only. thumb is assigned
     * inside the condition, so it holds the pet's value, possibly null or empty, even when the
     * placeholder is shown.
     */
    private void initViews(MemberPetList memberPetList) {
        if (!TextUtils.isEmpty(thumb = memberPetList.getThumb())) {
            ImageUrl.setImageURLFromRes(this, stickImg, memberPetList.getThumb(), R.mipmap.pet_icon, 0);
            tvImgName.setVisibility(View.GONE);
            stickImg.setVisibility(View.VISIBLE);
        } else {
            tvImgName.setVisibility(View.VISIBLE);
            stickImg.setVisibility(View.GONE);
        }
        // Read-only: edit texts lose focusability, and the picker rows lose their drawables and
        // are disabled so onViewClicked never fires for them.
        if (!TextUtils.isEmpty(type1)) {
            clearPetName.setFocusable(false);
            tvImgName.setFocusable(false);
            stickImg.setFocusable(false);
            clearColor.setFocusable(false);
            clearWeight.setFocusable(false);
            clearNote.setFocusable(false);
            clearHeight.setFocusable(false);
            tvPetType.setCompoundDrawables(null, null, null, null);
            tvBirthday.setCompoundDrawables(null, null, null, null);
            tvSex.setCompoundDrawables(null, null, null, null);
            tvJueyu.setCompoundDrawables(null, null, null, null);
            tvBirthday.setEnabled(false);//设置不可点击
            tvSex.setEnabled(false);//设置不可点击
            tvPetType.setEnabled(false);//设置不可点击
            tvJueyu.setEnabled(false);//设置不可点击
        }
        clearPetName.setText(memberPetList.getName());
        tvPetType.setText(memberPetList.getBreed());
        // Birthday is stored as a numeric string; a non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(memberPetList.getBirthday()))
            tvBirthday.setText(TimeUtils.getTimeStrDate2(Long.parseLong(memberPetList.getBirthday())));
        // Sex and ligation are stored as ids and shown through the Constants name lookups.
        tvSex.setText(Constants.getLivingSextoName(memberPetList.getSex()));
        tvPetType.setText(memberPetList.getBreed());
        tvJueyu.setText(Constants.getPetJueyuStatetoName(memberPetList.getIs_ligation()));
        clearColor.setText(memberPetList.getColor());
        clearHeight.setText(memberPetList.getHeight());
        clearWeight.setText(memberPetList.getWeight());
        clearNote.setText(memberPetList.getNote());
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message instead of showing an empty snackbar.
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
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_menber_pet;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * One click handler for the eight bound views; nav_right has no action.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_jueyu,
            R.id.nav_right, R.id.stick_img, R.id.tv_img_name, R.id.tv_sex,
            R.id.tv_pet_type, R.id.tv_birthday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                break;
            case R.id.stick_img:
            case R.id.tv_img_name:
                // In view mode the avatar cannot be changed, so the photo popup never opens.
                if (!TextUtils.isEmpty(type1)) break;
                // Both listeners are set after show; either choice starts the picture selector
                // from this activity.
                SeletePhotoPopup seletePhotoPopup = new SeletePhotoPopup(this);
                new XPopup.Builder(this).moveUpToKeyboard(false)
                        .asCustom(seletePhotoPopup).show();
                seletePhotoPopup.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
                    @Override
                    public void onPhoto() {
                        /*相册*/
                        PictureSelectorUtils.pictureFromMyPhoto(AddMenberPetActivity.this, 9, true, false, false);
                    }
                });
                seletePhotoPopup.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
                    @Override
                    public void onTakingPictures() {
                        /*拍照*/
                        PictureSelectorUtils.pictureFromCamera(AddMenberPetActivity.this);

                    }
                });
                break;
            case R.id.tv_sex:
                seleteLivingSex();
                break;
            case R.id.tv_pet_type:
                // Type "1" is passed to LivingKindManageActivity, and the chosen LivingKind
                // returns in the "data" extra under SELETE_BREED.
                Intent intent = new Intent(this, LivingKindManageActivity.class);
                intent.putExtra("type", "1");
                startActivityForResult(intent, SELETE_BREED);
                break;
            case R.id.tv_birthday:
                // tvBirthday is passed as the view that receives the picked date, with the current
                // date passed in as well.
                TimeUtils.showNewTime(this, tvBirthday, "请选择日期", false, TimeUtils.getCurrentDateAll(), null);
                break;
            case R.id.tv_jueyu:
                seleteJueyu();
                break;
        }
    }

    /**
     * 选择宠物性别
     */
    private void seleteLivingSex() {
        DialogUtil.showSeleteOneLineDialog(AddMenberPetActivity.this, sex, "选择宠物性别", Constants.getLivingSex(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                sex = Constants.getLivingSex().get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "选择宠物性别" + sex);
                tvSex.setText(wheelView.getSelectedItem());
            }
        });
    }

    /*选择绝育*/
    private void seleteJueyu() {
        DialogUtil.showSeleteOneLineDialog(AddMenberPetActivity.this, is_ligation, "选择绝育状态", Constants.getPetJueyuState(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                is_ligation = Constants.getPetJueyuState().get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "选择绝育状态" + is_ligation);
                tvJueyu.setText(wheelView.getSelectedItem());

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == SELETE_BREED) {
            LivingKind livingKind = (LivingKind) data.getSerializableExtra("data");
            tvPetType.setText(livingKind.getName());

        }

        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // A null or empty selection builds no entries, so nothing is uploaded.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            HashMap<String, File> params = new HashMap<>();
            File file = null;
            for (int i = 0; selectList != null && i < selectList.size(); i++) {
                LocalMedia media = selectList.get(i);
                Log.i("print", "是否压缩:" + media.isCompressed());
                Log.i("print", "压缩:" + media.getCompressPath());
                Log.i("print", "原图:" + media.getPath());
                Log.i("print", "是否裁剪:" + media.isCut());
                Log.i("print", "裁剪:" + media.getCutPath());
                Log.i("print", "类型:" + media.getMimeType());
                Log.i("print", "宽高: " + media.getWidth() + "x" + media.getHeight());
                // Each file prefers the cropped path and falls back to the compressed path; keys
                // run file0, file1 in selection order, so two picks give file0 and file1.
                if (media.isCut()) {
                    file = new File(media.getCutPath());
                } else {
                    file = new File(media.getCompressPath());
                }
                params.put("file" + i, file);

            }
            if (params.size() > 0 && mPresenter != null) {
                mPresenter.uploadFile(params);
            }

        }
    }

    @Override
    public void showMenberPatState(Boolean isTeue) {
        if (isTeue) {
            if (memberPetList != null)
                DialogUtil.showCompleted("编辑完成");
            else
                DialogUtil.showCompleted("新增完成");
            setResult(RESULT_OK);
            finish();

        }

    }

    @Override
    public void showUploadFiles(NewUploadFileState newUploadFileState) {
        if (newUploadFileState != null) {
            Log.e("print", "showUploadFiles: " + newUploadFileState.toString());
            tvImgName.setVisibility(View.GONE);
            stickImg.setVisibility(View.VISIBLE);
            thumb = newUploadFileState.getImgsrc()[0];
            ImageUrl.setImageURLFromRes(this, stickImg, newUploadFileState.getImgsrc()[0], R.mipmap.pet_icon, 0);
            Log.e("print", "showUploadFiles:---> " + thumb);
        }
    }
}
