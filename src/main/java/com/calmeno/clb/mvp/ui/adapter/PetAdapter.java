/*
 * Turns a list of PetInfo records into editable pet rows for a list view. Each PetInfo carries a
 * status number, and getView turns it into an edit state and an expand state. Taps on the edit and
 * expand labels work out the next status with getNextEdit or getNextExpand and pass it, with the
 * row position, to the PetListener's changeStatus. updateItem(int, int) writes a status back into
 * the data and redraws. Deleting and saving also go to the PetListener, and the record links start
 * other activities with the row's PetInfo in the extras.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.mvp.ui.activity.ExpellingRecordActivity;
import com.calmeno.clb.mvp.ui.activity.PetModelListActivityActivity;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class PetAdapter extends BaseAdapter {

    /**
     * Extra key under which the mould and expelling links put the row's PetInfo.
     */
    public static final String ID = "id";

    /**
     * Rows in display order; the positions passed to updateItem and changeStatus index into this
     * list.
     */
    private List<PetInfo> data = new ArrayList<>();
    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private PetListener listener;
    /**
     * Holds the most recently shown delete confirmation so that its button listeners can dismiss
     * it; all rows share it.
     */
    private Dialog dialog;

    /**
     * Parallel to tagId3: the label at index i maps to tagId3[i], and the blank entries at both
     * ends map to 0. These labels are also the choice list shown by alertJueYu.
     */
    private String[] tagName3 = {"", "已绝育", "没有绝育", ""};
    private int[] tagId3 = {0, 1, 2, 0};


    /**
     * Row status values as getView reads them: 1 is collapsed and read-only, 2 is expanded and
     * read-only, 3 is expanded and editable, and 0 or any other value is expanded and read-only.
     */
    private final int DEFAULT = 0;
    private final int STATUS_ONE = 1;
    private final int STATUS_TWO = 2;
    private final int STATUS_THREE = 3;



    public PetAdapter(Context context, PetListener petListener) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.listener = petListener;
        this.mContext = context;
    }

    /**
     * Removes the pet whose id matches and redraws; ids are compared with TextUtils.equals, so a
     * null id matches a row whose id is null.
     */
    public void updateItem(String id) {
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getId(), id)) {
                data.remove(i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Gives the row at position the status nextEdit and resets every other row to 0, so at most
     * one row is collapsed or editing at a time. For example, nextEdit 3 at position 2 puts row 2
     * into edit mode and shows all other rows expanded and read-only.
     */
    public void updateItem(int nextEdit,int position){
        LogUtils.d("下一个状态："+nextEdit);
        for (int i = 0; i < data.size(); i++) {
            if (i==position) {
                data.get(i).setStatus(nextEdit);
            }else {
                data.get(i).setStatus(0);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Does not notify the list, so the rows on screen change only after a later updateData or
     * notifyDataSetChanged.
     */
    public void clearData() {
        data.clear();
    }

    /**
     * Appends rather than replaces, so a full refresh needs clearData first; a null or empty list
     * is ignored and triggers no redraw.
     */
    public void updateData(List<PetInfo> organizationListtwo) {
        if (organizationListtwo != null && organizationListtwo.size() > 0) {
            this.data.addAll(organizationListtwo);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id changes when earlier rows are removed.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder vh;

        PetInfo itemPetInfo = (PetInfo) getItem(position);
        final String id = itemPetInfo.getId();

        if (convertView == null) {
            // Inflating against the parent with attachToRoot false keeps the XML layout params
            // without adding the view; the list attaches it itself.
            convertView = mLayoutInflater.inflate(R.layout.member_edit_pet, viewGroup, false);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.member_pet_name);
            vh.buttonPet = (TextView) convertView.findViewById(R.id.submit_pet);
            vh.tvDelete = (TextView) convertView.findViewById(R.id.member_pet_edit_delete);
            vh.tvExpand = (TextView) convertView.findViewById(R.id.member_edit_zk2);
            vh.etPetName = (ClearEditText) convertView.findViewById(R.id.member_pet_name);
            vh.etPetSex = (TextView) convertView.findViewById(R.id.member_pet_sex);
            vh.etBirthday = (TextView) convertView.findViewById(R.id.member_pet_birthday);
            vh.etPetJueYu = (TextView) convertView.findViewById(R.id.member_pet_jueyu);
            vh.etPetType = (ClearEditText) convertView.findViewById(R.id.member_pet_type);
            vh.etPetHeight = (ClearEditText) convertView.findViewById(R.id.member_pet_height);
            vh.etPetWeight = (ClearEditText) convertView.findViewById(R.id.member_pet_weight);
            vh.etPetMao = (ClearEditText) convertView.findViewById(R.id.member_pet_mao);
            vh.layoutPetName = (RelativeLayout) convertView.findViewById(R.id.member_edit_pet_name_layout);
            vh.layoutPetSex = (RelativeLayout) convertView.findViewById(R.id.member_edit_pet_sex_layout);
            vh.layoutBirthday = (RelativeLayout) convertView.findViewById(R.id.member_edit_pet_birthday_layout);
            vh.layoutPetType = (RelativeLayout) convertView.findViewById(R.id.member_edit_pet_type_layout);
            vh.layoutPetJY = (RelativeLayout) convertView.findViewById(R.id.member_edit_pet_jue_yu_layout);
            vh.layoutPetSG = (RelativeLayout) convertView.findViewById(R.id.member_edit_pet_sg_layout);
            vh.layoutPetTZ = (RelativeLayout) convertView.findViewById(R.id.member_edit_pet_tz_layout);
            vh.layoutPETTC = (RelativeLayout) convertView.findViewById(R.id.member_edit_pet_tc_layout);
            vh.layoutSave = (RelativeLayout) convertView.findViewById(R.id.member_pet_save_layout);

            vh.tv_record_mould = (TextView) convertView.findViewById(R.id.tv_record_mould);
            vh.tv_record_vaccine = (TextView) convertView.findViewById(R.id.tv_record_vaccine);
            vh.tv_record_expelling = (TextView) convertView.findViewById(R.id.tv_record_expelling);


            // The holder is stored on the view so that later binds of a recycled view skip the
            // findViewById lookups.
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }


        // Each record link opens an activity with this row's PetInfo put into the extras as a
        // Serializable, under the key given at each call.
        vh.tv_record_mould.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PetModelListActivityActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(ID, itemPetInfo);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });

        vh.tv_record_vaccine.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ExpellingRecordActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("PET",itemPetInfo);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });

        vh.tv_record_expelling.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ExpellingRecordActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(ID,itemPetInfo);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });


        LogUtils.d("状态："+itemPetInfo.getStatus());

        // The status picks edit and expand state; text, listeners and record link visibility are
        // then set for every row so a recycled view never keeps another pet's data.
        if (itemPetInfo.getStatus() == 1) {
            setEditStatus(false, vh);
            setExpandStatus(false, vh);
        } else if (itemPetInfo.getStatus() == 2) {
            //展开信息
            setEditStatus(false, vh);
            setExpandStatus(true, vh);
        } else if (itemPetInfo.getStatus() == 3) {
            setEditStatus(true, vh);
            setExpandStatus(true, vh);
        } else {
            setEditStatus(false, vh);
            setExpandStatus(true, vh);
        }
        {
            vh.tvName.setText(itemPetInfo.getNickname());
            vh.etPetName.setText(itemPetInfo.getNickname());
            // The sex code is shown as its display name; the save button turns the name back into
            // a code with Constants.getSexByName.
            vh.etPetSex.setText(Constants.getSexName(itemPetInfo.getSex()));
            vh.etBirthday.setText(itemPetInfo.getBirthday());

            // Only "1" and "2" set a label; any other value shows the blank label.
            if (TextUtils.equals(itemPetInfo.getSterilization(), "1")) {
                vh.etPetJueYu.setText("已绝育");
            } else if (TextUtils.equals(itemPetInfo.getSterilization(), "2")) {
                vh.etPetJueYu.setText("没有绝育");
            } else {
                vh.etPetJueYu.setText("");
            }

            vh.etPetType.setText(itemPetInfo.getBreedname());
            vh.etPetHeight.setText(itemPetInfo.getHeight());
            vh.etPetWeight.setText(itemPetInfo.getWeight());
            vh.etPetMao.setText(itemPetInfo.getHrcolor());

            //动态设置状态
            vh.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The status is read at click time. In status 3 this label asks for
                    // confirmation and then passes the pet id to deletePet; in status 0, 1 or 2 it
                    // requests status 3 through changeStatus.
                    if (itemPetInfo.getStatus() == 3) {
                        // The dialog is stored in the field before show so that both button
                        // listeners can dismiss it.
                        dialog = DialogUtil.showCommonConfirm(mContext, "确定删除该宠物？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                listener.deletePet(id);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        int nextEdit = getNextEdit(itemPetInfo.getStatus());
                        LogUtils.d("设置下一个状态："+nextEdit+",position="+position);
                        listener.changeStatus(nextEdit,position);
                    }
                }
            });

            // From status 0, 2 or 3 this requests 1 (collapsed), and from 1 it requests 2
            // (expanded, read-only), so collapsing a row also leaves edit mode.
            vh.tvExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtils.d("设置下一个状态："+getNextExpand(itemPetInfo.getStatus())+",position="+position);
                    listener.changeStatus(getNextExpand(itemPetInfo.getStatus()),position);
                }
            });

            // The birthday, sex and sterilization pickers write straight into this row's text
            // views; the PetInfo itself is not changed here.
            vh.layoutBirthday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TimeUtils.showTime(mContext, vh.etBirthday, "选择生日");
                }
            });

            vh.layoutPetSex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertPetSex(vh.etPetSex);
                }
            });

            vh.layoutPetJY.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertJueYu(vh.etPetJueYu);
                }
            });

            // Save reads the current texts of the inputs, not the PetInfo, so it sends the edits
            // and picks made in this row. The sex and sterilization labels are turned back into
            // codes first; for example, the label at tagName3[1] becomes 1 and a blank label
            // becomes 0.
            vh.buttonPet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String name = vh.etPetName.getText().toString();
                    String sex = vh.etPetSex.getText().toString();
                    String birthday = vh.etBirthday.getText().toString();
                    String type = vh.etPetType.getText().toString();
                    String jy = vh.etPetJueYu.getText().toString();
                    String height = vh.etPetHeight.getText().toString();
                    String weight = vh.etPetWeight.getText().toString();
                    String hrcolor = vh.etPetMao.getText().toString();

                    listener.OnItemClickListener(id, name, birthday, type, height,
                            hrcolor, weight, Constants.getSexByName(sex), getJYByName(jy));
                }
            });

            // Users whose shop_level equals Constants.LevelZY see only the mould link.
            if (TextUtils.equals(UserManage.getInstance().getUser().shop_level,Constants.LevelZY)){
                vh.tv_record_vaccine.setVisibility(View.GONE);
                vh.tv_record_expelling.setVisibility(View.GONE);
            }else {
                vh.tv_record_vaccine.setVisibility(View.VISIBLE);
                vh.tv_record_expelling.setVisibility(View.VISIBLE);
            }

        }

        return convertView;
    }


    /**
     * Shows the names from Constants.tagSexName as an alert list and writes the chosen name into
     * the field. The chosen index is checked against tagSexId, so that array needs the same length
     * as the names.
     */
    private void alertPetSex(final TextView etPetSex) {
        new AlertView(null, null,
                null,
                null,
                Constants.tagSexName,
                mContext,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position < Constants.tagSexId.length)
                    etPetSex.setText(Constants.tagSexName[position]);
            }
        }).setCancelable(true).show();
    }

    /**
     * Maps a sterilization label back to its code by its index in tagName3, and the first match
     * wins. A blank label gives tagId3[0], which is 0, and an unknown label also gives 0.
     */
    private int getJYByName(String spayment) {
        for (int i = 0; i < tagName3.length; i++) {
            if (TextUtils.equals(spayment, tagName3[i])) {
                return tagId3[i];
            }
        }
        return 0;
    }

    /**
     * Offers all tagName3 labels, blanks included; picking a blank sets an empty text, which
     * getJYByName later maps to 0.
     */
    private void alertJueYu(final TextView etPetJueYu) {
        new AlertView(null, null,
                null,
                null,
                tagName3,
                mContext,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position < tagId3.length)
                    etPetJueYu.setText(tagName3[position]);
            }
        }).setCancelable(true).show();
    }

    /**
     * Switches a row between edit and read mode. The save button shows only while editing, and
     * tvDelete swaps its right-hand icon and text between delete and edit. setBounds comes before
     * setCompoundDrawables because that call uses the bounds the drawable already has.
     */
    private void setEditStatus(boolean enable, ViewHolder vh) {
        if (vh.tvDelete != null) {
            TextView tv = vh.tvDelete;
            if (enable) {
                vh.buttonPet.setVisibility(View.VISIBLE);
                Drawable dlt = mContext.getResources().getDrawable(R.mipmap.shanchu);
                dlt.setBounds(0, 0, dlt.getMinimumWidth(), dlt.getMinimumHeight());
                tv.setCompoundDrawables(null, null, dlt, null);
                tv.setText("删除");
            } else {
                vh.buttonPet.setVisibility(View.GONE);
                Drawable dlt = mContext.getResources().getDrawable(R.mipmap.bianji);
                dlt.setBounds(0, 0, dlt.getMinimumWidth(), dlt.getMinimumHeight());
                tv.setCompoundDrawables(null, null, dlt, null);
                tv.setText("编辑");
            }
        }

        // Every input follows the same flag, so its text cannot be edited while the row is not in
        // edit mode.
        vh.etPetName.setEnabled(enable);
        vh.etPetSex.setEnabled(enable);
        vh.etBirthday.setEnabled(enable);
        vh.etPetType.setEnabled(enable);
        vh.etPetJueYu.setEnabled(enable);
        vh.etPetHeight.setEnabled(enable);
        vh.etPetWeight.setEnabled(enable);
        vh.etPetMao.setEnabled(enable);
    }

    /**
     * Shows or hides every detail layout below the name, and sets the tvExpand icon and text to
     * collapse when shown or expand when hidden. The save layout is in this group, so a collapsed
     * row hides it whatever its edit state.
     */
    private void setExpandStatus(boolean enable, ViewHolder vh) {
        if (!enable) {
            vh.layoutPetSex.setVisibility(View.GONE);
            vh.layoutBirthday.setVisibility(View.GONE);
            vh.layoutPetType.setVisibility(View.GONE);
            vh.layoutPetJY.setVisibility(View.GONE);
            vh.layoutPetSG.setVisibility(View.GONE);
            vh.layoutPetTZ.setVisibility(View.GONE);
            vh.layoutPETTC.setVisibility(View.GONE);
            vh.layoutSave.setVisibility(View.GONE);
        } else {
            vh.layoutPetSex.setVisibility(View.VISIBLE);
            vh.layoutBirthday.setVisibility(View.VISIBLE);
            vh.layoutPetType.setVisibility(View.VISIBLE);
            vh.layoutPetJY.setVisibility(View.VISIBLE);
            vh.layoutPetSG.setVisibility(View.VISIBLE);
            vh.layoutPetTZ.setVisibility(View.VISIBLE);
            vh.layoutPETTC.setVisibility(View.VISIBLE);
            vh.layoutSave.setVisibility(View.VISIBLE);
        }
        if (vh.tvExpand != null) {
            TextView tv = vh.tvExpand;
            if (enable) {
                Drawable dlt = mContext.getResources().getDrawable(R.mipmap.shouqi);
                dlt.setBounds(0, 0, dlt.getMinimumWidth(), dlt.getMinimumHeight());
                tv.setCompoundDrawables(null, null, dlt, null);
                tv.setText("收起");
            } else {
                Drawable dlt = mContext.getResources().getDrawable(R.mipmap.zhankai);
                dlt.setBounds(0, 0, dlt.getMinimumWidth(), dlt.getMinimumHeight());
                tv.setCompoundDrawables(null, null, dlt, null);
                tv.setText("展开");
            }
        }
    }

    /**
     * Next status for the edit/delete label: 0, 1 and 2 go to 3 (edit), 3 goes to 2 (expanded,
     * read-only), and anything else goes to 0.
     */
    private int getNextEdit(int status) {
       return status == DEFAULT ? STATUS_THREE : status == STATUS_ONE ? STATUS_THREE : status == STATUS_TWO ? STATUS_THREE : status==STATUS_THREE ? STATUS_TWO : 0;
    }

    /**
     * Next status for the expand label: 1 goes to 2; 0, 2 and 3 go to 1; anything else goes to 0.
     * For example, collapsing a row in edit mode (3) gives 1 and ends editing.
     */
    private int getNextExpand(int status) {
        return status == DEFAULT ? STATUS_ONE : status == STATUS_ONE ? STATUS_TWO : status == STATUS_THREE ? STATUS_ONE : status==STATUS_TWO ? STATUS_ONE : 0;
    }

    /**
     * Caches a row's views; one is made for each inflated view and stored as its tag.
     */
    static class ViewHolder {
        public TextView tvName;
        public TextView tvExpand;
        public RelativeLayout layoutPetName;
        public ClearEditText etPetName;
        public RelativeLayout layoutPetSex;
        public TextView etPetSex;
        public RelativeLayout layoutBirthday;
        public TextView etBirthday;
        public RelativeLayout layoutPetType;
        public ClearEditText etPetType;
        public RelativeLayout layoutPetJY;
        public TextView etPetJueYu;
        public RelativeLayout layoutPetSG;
        public ClearEditText etPetHeight;
        public RelativeLayout layoutPetTZ;
        public ClearEditText etPetWeight;
        public RelativeLayout layoutPETTC;
        public ClearEditText etPetMao;
        public TextView tvDelete;
        public RelativeLayout layoutSave;
        public TextView buttonPet;

        TextView tv_record_mould;
        TextView tv_record_vaccine;
        TextView tv_record_expelling;
    }

    /**
     * Callbacks the hosting screen implements. The adapter only reports deletes, saves and status
     * changes through them, and OnItemClickListener gets the saved texts with sex and
     * sterilization already turned into codes.
     */
    public interface PetListener {
        void OnItemClickListener(String id, String name, String birthday, String type,
                                 String height, String hrcolor, String weight, int sex, int sterilization);

        void deletePet(String id);

        void changeStatus(int status,int position);
    }

}
