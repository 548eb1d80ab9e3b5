/*
 * Shows a pet's profile and a two-column grid of its grooming records. initData reads a serialized
 * PetInfo from the intent extra "id" and fills the profile views. initGridView then asks the
 * presenter for the records by the pet's numeric id and attaches the adapter. The presenter
 * answers through showPetModelList, which replaces the grid's data. Tapping a record opens
 * PetModelDetailsActivity with that PetModel. The add views open AddPetModelActivity for a result,
 * and onActivityResult may ask the presenter to reload.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPieModelListActivityComponent;
import com.calmeno.clb.di.module.PieModelListActivityModule;
import com.calmeno.clb.mvp.contract.PieModelListActivityContract;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.mvp.model.entity.PetModel;
import com.calmeno.clb.mvp.presenter.PieModelListActivityPresenter;
import com.calmeno.clb.mvp.ui.adapter.PetmodelListAdapter;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class PetModelListActivityActivity extends BaseActivity<PieModelListActivityPresenter> implements PieModelListActivityContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;

    @BindView(R.id.civ_sex)
    CircleImageView civSex;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(com.calmeno.tatavet.R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_give)
    TextView tvGive;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_value_height)
    TextView tvValueHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_value_weight)
    TextView tvValueWeight;
    @BindView(R.id.tv_body)
    TextView tvBody;
    @BindView(R.id.tv_value_body)
    TextView tvValueBody;
    @BindView(R.id.tv_vaccine)
    TextView tvVaccine;
    @BindView(R.id.tv_value_vaccine)
    TextView tvValueVaccine;
    @BindView(R.id.tv_expelling)
    TextView tvExpelling;
    @BindView(R.id.tv_value_expelling)
    TextView tvValueExpelling;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(com.calmeno.tatavet.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.tv_name1)
    TextView tvName1;

    private PetInfo member;

    /**
     * Request code used when starting AddPetModelActivity. onActivityResult checks only the result
     * code, not this value.
     */
    private static final int REQUESTCODE = 0x00;
    /**
     * Backs the adapter from the start, so the grid can be attached before any data arrives.
     * showPetModelList later passes a different list to the adapter through setNewData.
     */
    ArrayList<PetModel> arrayList = new ArrayList<>();
    PetmodelListAdapter adapter = new PetmodelListAdapter(arrayList);

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPieModelListActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .pieModelListActivityModule(new PieModelListActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // On a tablet, the window's gravity attribute is set to pin it to the right edge.
        if (AppUtils.isPad(PetModelListActivityActivity.this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_pet_model_list; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("造型记录");

        Intent intent = getIntent();
        // The PetInfo is read from the extra named "id", and the record id itself comes later from
        // member.getId(). A missing extra leaves member null, and the following calls throw.
        member = (PetInfo) intent.getSerializableExtra("id");
        if (AppUtils.isPad(PetModelListActivityActivity.this)) {
            // On a tablet, the decor view is given a minimum height equal to what
            // AppUtils.getheightPx returns.
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        tvName.setText(member.getNickname());
        tvName1.setText(member.getNickname());
        // The birthday is written to tvB; tvBirth is not written here.
        tvB.setText(member.getBirthday());
        tvType.setText(member.getBreedname());
        tvValueBody.setText(member.getHrcolor());
        tvValueWeight.setText(member.getWeight());
        tvValueHeight.setText(member.getHeight());
        // A sex value of "1" selects the xingbie_m icon for both views, and any other value
        // selects xingbie_rm. A null value would throw.
        if (member.getSex().equals("1")) {
            civSex.setImageDrawable(getResources().getDrawable(R.mipmap.xingbie_m));
            ivSex.setImageDrawable(getResources().getDrawable(R.mipmap.xingbie_m));
        } else {
            civSex.setImageDrawable(getResources().getDrawable(R.mipmap.xingbie_rm));
            ivSex.setImageDrawable(getResources().getDrawable(R.mipmap.xingbie_rm));
        }
        // A sterilization value of "1" shows the sterilized label, and every other value shows the
        // not-sterilized label.
        if (member.getSterilization().equals("1")) {
            tvGive.setText("已绝育");
        } else {
            tvGive.setText("未绝育");
        }
        navBack.setOnClickListener(view -> {
            killMyself();
        });
        initGridView();

    }

    private void initGridView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PetModelListActivityActivity.this, 2);
        // The list request is sent before the adapter is attached. member.getId() must be a
        // decimal integer string, or Integer.valueOf throws NumberFormatException.
        mPresenter.getPetModelList(Integer.valueOf(member.getId()));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // With nested scrolling off, the grid does not run its own nested scroll.
        recyclerView.setNestedScrollingEnabled(false);
        // Two separate add views are inflated because a view can have only one parent. One serves
        // as the adapter's empty view and the other as its footer, and both start the same add
        // screen with the pet id.
        View footerView22 = LayoutInflater.from(PetModelListActivityActivity.this).inflate(R.layout.petmodel_add, null);
        View footerView = LayoutInflater.from(PetModelListActivityActivity.this).inflate(R.layout.petmodel_add1, null);
        footerView22.setOnClickListener(v -> {
            Intent intent = new Intent(PetModelListActivityActivity.this, AddPetModelActivity.class);
            intent.putExtra("id", member.getId());
            startActivityForResult(intent, REQUESTCODE);
        });
        footerView.setOnClickListener(v -> {
            Intent intent = new Intent(PetModelListActivityActivity.this, AddPetModelActivity.class);
            intent.putExtra("id", member.getId());
            startActivityForResult(intent, REQUESTCODE);
        });
        // While the list is empty, the adapter shows footerView. Once records exist, footerView22
        // follows them, laid out like a grid item because of setFooterViewAsFlow(true).
        adapter.setEmptyView(footerView);
        adapter.addFooterView(footerView22);
        adapter.setFooterViewAsFlow(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked PetModel is sent serialized under "list", which is the key
                // PetModelDetailsActivity reads.
                PetModel petModel = (PetModel) adapter.getItem(position);
                Intent intent = new Intent(PetModelListActivityActivity.this, PetModelDetailsActivity.class);
                intent.putExtra("list", petModel);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the child returns RESULT_CANCELED. Android also reports that code when
        // a child finishes without setting a result. Any other result code leaves the grid
        // unchanged.
        if (resultCode == RESULT_CANCELED) {

            // Like Integer.valueOf in initGridView, parseInt needs member.getId() to be a decimal
            // integer string.
            mPresenter.getPetModelList(Integer.parseInt(member.getId()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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
    public void showPetModelList(ArrayList<PetModel> petModelArrayList) {
        // Logs the whole list at error level, then replaces the grid's contents with it rather
        // than appending.
        Log.e("print", "showPetModelList: " + petModelArrayList.toString());
        adapter.setNewData(petModelArrayList);
    }
}
