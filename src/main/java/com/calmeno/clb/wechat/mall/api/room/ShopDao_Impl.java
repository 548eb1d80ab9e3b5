/*
 * Caches a shop's data in five SQLite tables through Room: one shop profile, plus lists of
 * projects, ads, freight options and cards. The constructor builds the write adapters and
 * whole-table delete statements once. Each write method runs one of them inside its own
 * transaction, so a failure part-way through rolls the whole call back. Reads turn cursor rows
 * back into entities by column name. The LiveData readers give their query to the database's
 * invalidation tracker, which reruns it after a write to the watched table commits. Every column
 * shown here is bound with bindString and read with getString, so all values go in and come out as
 * text.
 */
package com.calmeno.clb.wechat.mall.api.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmeno.clb.wechat.mall.api.entity.AdVo;
import com.calmeno.clb.wechat.mall.api.entity.CardVo;
import com.calmeno.clb.wechat.mall.api.entity.FreightVo;
import com.calmeno.clb.wechat.mall.api.entity.PreProjectVo;
import com.calmeno.clb.wechat.mall.api.entity.ShopBaseInfoVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter and statement fields below are declared with raw types, so calls such as
 * insert(list) on them are unchecked conversions; this annotation silences those warnings for the
 * whole class.
 */
@SuppressWarnings("unchecked")
public final class ShopDao_Impl implements ShopDao {
    /**
     * The one database that every adapter, shared statement and query in this class runs against.
     * Transactions begun on it from a thread that already has one open nest inside the outer
     * transaction, so their changes commit only when the outer one does.
     */
    private final RoomDatabase __db;

    /**
     * The insertion adapters hold one INSERT OR REPLACE statement each, one adapter per entity
     * table, plus the rule that copies an entity's fields into that statement's numbered
     * parameters.
     */
    private final EntityInsertionAdapter __insertionAdapterOfShopBaseInfoVo;

    private final EntityInsertionAdapter __insertionAdapterOfPreProjectVo;

    private final EntityInsertionAdapter __insertionAdapterOfAdVo;

    private final EntityInsertionAdapter __insertionAdapterOfFreightVo;

    private final EntityInsertionAdapter __insertionAdapterOfCardVo;

    /**
     * Deletion is offered only for PreProjectVo and AdVo. Both adapters match a row by its id
     * column alone, so the other fields of the entity passed in play no part in which row goes.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPreProjectVo;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAdVo;

    /**
     * The only update path in this class. It rewrites every column of the PreProjectVo row whose
     * id matches the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfPreProjectVo;

    /**
     * Each SharedSQLiteStatement below wraps a whole-table delete. It keeps one compiled statement
     * that later calls reuse while it is free; a call made while it is in use gets a fresh one
     * instead.
     */
    private final SharedSQLiteStatement __preparedStmtOfBaseClear;

    private final SharedSQLiteStatement __preparedStmtOfPreClear;

    private final SharedSQLiteStatement __preparedStmtOfAdClear;

    private final SharedSQLiteStatement __preparedStmtOfFreightClear;

    private final SharedSQLiteStatement __preparedStmtOfCardClear;

    /**
     * Only builds objects here. Each createQuery string is compiled when its adapter or statement
     * is first acquired, so SQL errors in these strings surface on first use, not at construction.
     */
    public ShopDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Writes the single shop profile. The column order in createQuery and the index order in
        // bind must stay in step, because placeholders are filled by position, not by name.
        this.__insertionAdapterOfShopBaseInfoVo = new EntityInsertionAdapter<ShopBaseInfoVo>(__db) {
            @Override
            public String createQuery() {
                // Lists 35 columns and 35 placeholders. Under INSERT OR REPLACE, SQLite first
                // deletes any existing row that clashes with the new one on a primary key or
                // unique constraint, then inserts the new one, so writing the same key twice
                // leaves one row holding the newer values.
                return "INSERT OR REPLACE INTO `ShopBaseInfoVo` (`id`,`shopname`,`domain`,`work_start`,`work_end`,`telephone`,`is_ratio`,`cardpay`,`shipping_home`,`exp_amount`,`mini_amount`,`ispay`,`islinedownpay`,`shipping_far`,`prefix`,`wechat`,`qrcode`,`province`,`city`,`area`,`is_upper`,`competence`,`competence_s`,`xcx_competence`,`is_sales`,`is_far`,`is_home`,`is_stock`,`is_service`,`is_self`,`is_reminder`,`is_service_address`,`is_service_with`,`is_service_automatic`,`service_max`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShopBaseInfoVo value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getShopname() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getShopname());
                }
                if (value.getDomain() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDomain());
                }
                if (value.getWork_start() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getWork_start());
                }
                if (value.getWork_end() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getWork_end());
                }
                if (value.getTelephone() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTelephone());
                }
                // Fields read through is_ accessors, such as is_ratio(), return strings like the
                // getters do. They are stored as text, not as 0/1 integers, and getString returns
                // them unchanged.
                if (value.is_ratio() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.is_ratio());
                }
                if (value.getCardpay() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCardpay());
                }
                if (value.getShipping_home() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getShipping_home());
                }
                if (value.getExp_amount() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getExp_amount());
                }
                if (value.getMini_amount() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMini_amount());
                }
                if (value.getIspay() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getIspay());
                }
                if (value.getIslinedownpay() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getIslinedownpay());
                }
                if (value.getShipping_far() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getShipping_far());
                }
                if (value.getPrefix() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPrefix());
                }
                if (value.getWechat() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getWechat());
                }
                if (value.getQrcode() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getQrcode());
                }
                if (value.getProvince() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getProvince());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getCity());
                }
                if (value.getArea() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getArea());
                }
                if (value.is_upper() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.is_upper());
                }
                if (value.getCompetence() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getCompetence());
                }
                if (value.getCompetence_s() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getCompetence_s());
                }
                if (value.getXcx_competence() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getXcx_competence());
                }
                if (value.is_sales() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.is_sales());
                }
                if (value.is_far() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.is_far());
                }
                if (value.is_home() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.is_home());
                }
                if (value.is_stock() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.is_stock());
                }
                if (value.is_service() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.is_service());
                }
                if (value.is_self() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.is_self());
                }
                if (value.is_reminder() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.is_reminder());
                }
                if (value.is_service_address() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.is_service_address());
                }
                if (value.is_service_with() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.is_service_with());
                }
                if (value.is_service_automatic() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.is_service_automatic());
                }
                // Slot 35 is the last one. A new column has to be added in four places: the INSERT
                // column list, a new bind index here, the SELECT in both readers, and the matching
                // argument in the ShopBaseInfoVo constructor call.
                if (value.getService_max() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getService_max());
                }
            }
        };
        // Writes project rows with the same replace-on-conflict rule. insertPre passes it a whole
        // list, and it runs once per element.
        this.__insertionAdapterOfPreProjectVo = new EntityInsertionAdapter<PreProjectVo>(__db) {
            @Override
            public String createQuery() {
                // Lists 14 columns in the same order as the bind indexes below and the
                // PreProjectVo constructor arguments in preLiveData. Reordering any one of these
                // three without the others silently moves values into the wrong fields, because
                // every field has the same string type.
                return "INSERT OR REPLACE INTO `PreProjectVo` (`id`,`title`,`intro`,`type`,`service_type`,`inputtime`,`orders`,`comments`,`shopid`,`is_deposit`,`deposit`,`is_top`,`project_count`,`type_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PreProjectVo value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getIntro() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIntro());
                }
                if (value.getType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getType());
                }
                if (value.getService_type() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getService_type());
                }
                if (value.getInputtime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getInputtime());
                }
                if (value.getOrders() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOrders());
                }
                if (value.getComments() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getComments());
                }
                if (value.getShopid() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getShopid());
                }
                // is_deposit and deposit are separate text columns, and nothing in this class
                // links them. Storing a deposit while the flag says otherwise is accepted as
                // given.
                if (value.is_deposit() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.is_deposit());
                }
                if (value.getDeposit() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDeposit());
                }
                if (value.is_top() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.is_top());
                }
                if (value.getProject_count() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getProject_count());
                }
                if (value.getType_name() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getType_name());
                }
            }
        };
        // Writes ad rows, using the same replace-on-conflict rule and positional binding as the
        // other insertion adapters.
        this.__insertionAdapterOfAdVo = new EntityInsertionAdapter<AdVo>(__db) {
            @Override
            public String createQuery() {
                // Lists 12 columns. The backquoted names are taken as identifiers, so they are
                // read as column names even where they match SQL words.
                return "INSERT OR REPLACE INTO `AdVo` (`id`,`ad_name`,`thumb`,`url`,`position_id`,`shopid`,`inputtime`,`type`,`catproid`,`ps_name`,`width`,`height`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdVo value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getAd_name() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAd_name());
                }
                if (value.getThumb() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getThumb());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUrl());
                }
                if (value.getPosition_id() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPosition_id());
                }
                if (value.getShopid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getShopid());
                }
                if (value.getInputtime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getInputtime());
                }
                if (value.getType() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getType());
                }
                if (value.getCatproid() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCatproid());
                }
                if (value.getPs_name() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPs_name());
                }
                // width and height are bound as strings like everything else, so "100" and "100.0"
                // are stored as different text. Nothing here converts them to numbers.
                if (value.getWidth() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getWidth());
                }
                if (value.getHeight() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getHeight());
                }
            }
        };
        // Writes freight option rows; insertFreight sends the whole list through it in one
        // transaction.
        this.__insertionAdapterOfFreightVo = new EntityInsertionAdapter<FreightVo>(__db) {
            @Override
            public String createQuery() {
                // Lists 8 columns. key and count are backquoted so SQLite reads them as column
                // names. They must stay quoted in any hand-written SQL that touches this table.
                return "INSERT OR REPLACE INTO `FreightVo` (`id`,`type`,`name`,`is_mail`,`mail_quota`,`is_default`,`key`,`count`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FreightVo value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.is_mail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.is_mail());
                }
                if (value.getMail_quota() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMail_quota());
                }
                if (value.is_default() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.is_default());
                }
                if (value.getKey() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getKey());
                }
                if (value.getCount() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCount());
                }
            }
        };
        // Writes card rows, following the same pattern as the other list adapters.
        this.__insertionAdapterOfCardVo = new EntityInsertionAdapter<CardVo>(__db) {
            @Override
            public String createQuery() {
                // Lists 14 columns, whose order matches the bind indexes below and the CardVo
                // constructor arguments in cardLiveData.
                return "INSERT OR REPLACE INTO `CardVo` (`id`,`shopid`,`type`,`base_card_id`,`issms`,`inputtime`,`name`,`price`,`valid_type`,`card_type`,`discount`,`note`,`gift`,`thumb`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CardVo value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getShopid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getShopid());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                if (value.getBase_card_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBase_card_id());
                }
                if (value.getIssms() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getIssms());
                }
                if (value.getInputtime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getInputtime());
                }
                if (value.getName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getName());
                }
                // price and discount are stored as the exact strings the entity holds. Any
                // formatting in them, such as decimal places, comes back unchanged on read.
                if (value.getPrice() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPrice());
                }
                if (value.getValid_type() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getValid_type());
                }
                if (value.getCard_type() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCard_type());
                }
                if (value.getDiscount() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDiscount());
                }
                if (value.getNote() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getNote());
                }
                if (value.getGift() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getGift());
                }
                if (value.getThumb() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getThumb());
                }
            }
        };
        // Deletes one project by id. Only slot 1 is bound, so this adapter reads nothing else from
        // the entity.
        this.__deletionAdapterOfPreProjectVo = new EntityDeletionOrUpdateAdapter<PreProjectVo>(__db) {
            @Override
            public String createQuery() {
                // If the entity's id is null, the statement becomes WHERE id = NULL. In SQL that
                // comparison is never true, so no row is deleted and no error is raised.
                return "DELETE FROM `PreProjectVo` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PreProjectVo value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        // Deletes one ad by id, with the same null-id behaviour: no row matches and the call
        // finishes quietly.
        this.__deletionAdapterOfAdVo = new EntityDeletionOrUpdateAdapter<AdVo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `AdVo` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdVo value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        // Rewrites a project row in place. Unlike the insertion adapters, it never creates a row
        // when no id matches.
        this.__updateAdapterOfPreProjectVo = new EntityDeletionOrUpdateAdapter<PreProjectVo>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT means a constraint violation stops this statement and undoes its
                // changes. The exception then reaches preUpdate before setTransactionSuccessful,
                // so the transaction is rolled back. When no row has the given id, the update
                // simply affects zero rows.
                return "UPDATE OR ABORT `PreProjectVo` SET `id` = ?,`title` = ?,`intro` = ?,`type` = ?,`service_type` = ?,`inputtime` = ?,`orders` = ?,`comments` = ?,`shopid` = ?,`is_deposit` = ?,`deposit` = ?,`is_top` = ?,`project_count` = ?,`type_name` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PreProjectVo value) {
                // Slots 1 to 14 fill the SET list in column order, the same order the insertion
                // adapter uses.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getIntro() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIntro());
                }
                if (value.getType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getType());
                }
                if (value.getService_type() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getService_type());
                }
                if (value.getInputtime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getInputtime());
                }
                if (value.getOrders() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOrders());
                }
                if (value.getComments() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getComments());
                }
                if (value.getShopid() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getShopid());
                }
                if (value.is_deposit() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.is_deposit());
                }
                if (value.getDeposit() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDeposit());
                }
                if (value.is_top() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.is_top());
                }
                if (value.getProject_count() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getProject_count());
                }
                if (value.getType_name() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getType_name());
                }
                // Slot 15 is the WHERE id placeholder, so id is bound twice. For an entity with id
                // "7", the statement sets id to "7" and changes only the row whose id is already
                // "7", which keeps the key unchanged.
                if (value.getId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getId());
                }
            }
        };
        // The clear statements hold no parameters, so one compiled statement per table is reused
        // on every call.
        this.__preparedStmtOfBaseClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every row in the table is removed. An already empty
                // table is not an error.
                final String _query = "delete from ShopBaseInfoVo";
                return _query;
            }
        };
        this.__preparedStmtOfPreClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from PreProjectVo";
                return _query;
            }
        };
        this.__preparedStmtOfAdClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from AdVo";
                return _query;
            }
        };
        this.__preparedStmtOfFreightClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from FreightVo";
                return _query;
            }
        };
        this.__preparedStmtOfCardClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from CardVo";
                return _query;
            }
        };
    }

    /**
     * Stores or replaces the shop profile in its own transaction.
     */
    @Override
    public void insert(final ShopBaseInfoVo shopBaseInfoVo) {
        // Room throws if this thread is inside a coroutine-based transaction, where a blocking
        // call like this one could deadlock. The database's own checks also reject main-thread
        // access unless the database was built to allow it.
        this.__db.assertNotSuspendingTransaction();
        // The transaction starts before the write so that endTransaction in the finally block can
        // tell a successful write from a failed one.
        __db.beginTransaction();
        try {
            __insertionAdapterOfShopBaseInfoVo.insert(shopBaseInfoVo);
            // Reached only if the insert did not throw. Without this mark, endTransaction would
            // roll the write back even on success.
            __db.setTransactionSuccessful();
        } finally {
            // Commits if the transaction was marked successful and rolls back otherwise. It sits
            // in finally so the transaction is closed on every path, including exceptions.
            __db.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction. For example, if the second of three projects
     * fails a constraint, the exception skips setTransactionSuccessful and none of the three are
     * kept. An empty list runs no statement and commits no change.
     */
    @Override
    public void insertPre(final List<PreProjectVo> pre) {
        this.__db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the statement once per list element, in iteration order. When two elements
            // share a key, the later one replaces the earlier one.
            __insertionAdapterOfPreProjectVo.insert(pre);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts ads all-or-nothing in one transaction, as insertPre does for projects. Rows already
     * in the table are kept unless a new row replaces them on conflict.
     */
    @Override
    public void insertAd(final List<AdVo> ad) {
        this.__db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAdVo.insert(ad);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts freight options in one transaction. Clearing old ones first is up to the caller, for
     * example through freightClear.
     */
    @Override
    public void insertFreight(final List<FreightVo> vo) {
        this.__db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFreightVo.insert(vo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts cards in one transaction, so a failing card rolls back every card in the same call.
     */
    @Override
    public void insertCard(final List<CardVo> vo) {
        this.__db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCardVo.insert(vo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the project whose id matches the argument. The count of deleted rows is not
     * returned, so deleting an id that is absent looks the same to the caller as deleting one that
     * exists.
     */
    @Override
    public void preDelete(final PreProjectVo preProjectVo) {
        this.__db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the id and runs the DELETE. An exception from it skips the success
            // mark, and endTransaction then rolls back.
            __deletionAdapterOfPreProjectVo.handle(preProjectVo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes one ad by id, with the same silent outcome when nothing matches.
     */
    @Override
    public void adDelete(final AdVo adVo) {
        this.__db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfAdVo.handle(adVo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Overwrites all columns of the matching project. Matching is done only by the entity's own
     * id, so there is no way to change a project's id through this method.
     */
    @Override
    public void preUpdate(final PreProjectVo preProjectVo) {
        this.__db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfPreProjectVo.handle(preProjectVo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empties the shop profile table. The statement is acquired before the transaction and
     * released after it ends, so it is always given back, even when the delete throws.
     */
    @Override
    public void baseClear() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfBaseClear.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows were removed; the method discards that
            // count.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing after endTransaction returns the compiled statement for the next call.
            // Without it, each later call would have to compile a fresh statement.
            __preparedStmtOfBaseClear.release(_stmt);
        }
    }

    /**
     * Empties the project table. Called on its own, it commits before any following insert, so
     * LiveData observers of PreProjectVo may be refreshed in between and briefly see an empty
     * list.
     */
    @Override
    public void preClear() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfPreClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfPreClear.release(_stmt);
        }
    }

    /**
     * Removes every ad row, following the same acquire, transaction and release order as
     * baseClear.
     */
    @Override
    public void adClear() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfAdClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfAdClear.release(_stmt);
        }
    }

    /**
     * Removes every freight row in its own transaction. insertFreight does not clear the table
     * first, so this is the only way here to drop stale rows.
     */
    @Override
    public void freightClear() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfFreightClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfFreightClear.release(_stmt);
        }
    }

    /**
     * Removes every card row. The shared statement goes back to the pool in finally whether or not
     * the delete succeeds.
     */
    @Override
    public void cardClear() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfCardClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfCardClear.release(_stmt);
        }
    }

    /**
     * Returns an observable shop profile. The query runs in the background once an observer is
     * active, and again after each committed write to ShopBaseInfoVo, such as insert or baseClear.
     */
    @Override
    public LiveData<ShopBaseInfoVo> baseInfo() {
        // Each column is aliased to its bare name so the getColumnIndexOrThrow lookups below find
        // it. Renaming an alias without changing the matching lookup makes the query throw.
        final String _sql = "Select `ShopBaseInfoVo`.`id` AS `id`, `ShopBaseInfoVo`.`shopname` AS `shopname`, `ShopBaseInfoVo`.`domain` AS `domain`, `ShopBaseInfoVo`.`work_start` AS `work_start`, `ShopBaseInfoVo`.`work_end` AS `work_end`, `ShopBaseInfoVo`.`telephone` AS `telephone`, `ShopBaseInfoVo`.`is_ratio` AS `is_ratio`, `ShopBaseInfoVo`.`cardpay` AS `cardpay`, `ShopBaseInfoVo`.`shipping_home` AS `shipping_home`, `ShopBaseInfoVo`.`exp_amount` AS `exp_amount`, `ShopBaseInfoVo`.`mini_amount` AS `mini_amount`, `ShopBaseInfoVo`.`ispay` AS `ispay`, `ShopBaseInfoVo`.`islinedownpay` AS `islinedownpay`, `ShopBaseInfoVo`.`shipping_far` AS `shipping_far`, `ShopBaseInfoVo`.`prefix` AS `prefix`, `ShopBaseInfoVo`.`wechat` AS `wechat`, `ShopBaseInfoVo`.`qrcode` AS `qrcode`, `ShopBaseInfoVo`.`province` AS `province`, `ShopBaseInfoVo`.`city` AS `city`, `ShopBaseInfoVo`.`area` AS `area`, `ShopBaseInfoVo`.`is_upper` AS `is_upper`, `ShopBaseInfoVo`.`competence` AS `competence`, `ShopBaseInfoVo`.`competence_s` AS `competence_s`, `ShopBaseInfoVo`.`xcx_competence` AS `xcx_competence`, `ShopBaseInfoVo`.`is_sales` AS `is_sales`, `ShopBaseInfoVo`.`is_far` AS `is_far`, `ShopBaseInfoVo`.`is_home` AS `is_home`, `ShopBaseInfoVo`.`is_stock` AS `is_stock`, `ShopBaseInfoVo`.`is_service` AS `is_service`, `ShopBaseInfoVo`.`is_self` AS `is_self`, `ShopBaseInfoVo`.`is_reminder` AS `is_reminder`, `ShopBaseInfoVo`.`is_service_address` AS `is_service_address`, `ShopBaseInfoVo`.`is_service_with` AS `is_service_with`, `ShopBaseInfoVo`.`is_service_automatic` AS `is_service_automatic`, `ShopBaseInfoVo`.`service_max` AS `service_max` from ShopBaseInfoVo";
        // Takes no bind arguments, hence 0. This one statement is kept for the life of the
        // LiveData and reused on every rerun, not acquired again each time.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array names what the tracker watches. A write to any other table does not
        // rerun this query. false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ShopBaseInfoVo"}, false, new Callable<ShopBaseInfoVo>() {
            @Override
            public ShopBaseInfoVo call() throws Exception {
                // false asks DBUtil not to copy the cursor into memory, and null means no
                // cancellation signal, so the query cannot be cancelled part-way.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once per run, before any row is read. A
                    // missing column throws here instead of returning a wrong value later.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfShopname = CursorUtil.getColumnIndexOrThrow(_cursor, "shopname");
                    final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
                    final int _cursorIndexOfWorkStart = CursorUtil.getColumnIndexOrThrow(_cursor, "work_start");
                    final int _cursorIndexOfWorkEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "work_end");
                    final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
                    final int _cursorIndexOfIsRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ratio");
                    final int _cursorIndexOfCardpay = CursorUtil.getColumnIndexOrThrow(_cursor, "cardpay");
                    final int _cursorIndexOfShippingHome = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_home");
                    final int _cursorIndexOfExpAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "exp_amount");
                    final int _cursorIndexOfMiniAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "mini_amount");
                    final int _cursorIndexOfIspay = CursorUtil.getColumnIndexOrThrow(_cursor, "ispay");
                    final int _cursorIndexOfIslinedownpay = CursorUtil.getColumnIndexOrThrow(_cursor, "islinedownpay");
                    final int _cursorIndexOfShippingFar = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_far");
                    final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
                    final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wechat");
                    final int _cursorIndexOfQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrcode");
                    final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
                    final int _cursorIndexOfIsUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upper");
                    final int _cursorIndexOfCompetence = CursorUtil.getColumnIndexOrThrow(_cursor, "competence");
                    final int _cursorIndexOfCompetenceS = CursorUtil.getColumnIndexOrThrow(_cursor, "competence_s");
                    final int _cursorIndexOfXcxCompetence = CursorUtil.getColumnIndexOrThrow(_cursor, "xcx_competence");
                    final int _cursorIndexOfIsSales = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sales");
                    final int _cursorIndexOfIsFar = CursorUtil.getColumnIndexOrThrow(_cursor, "is_far");
                    final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "is_home");
                    final int _cursorIndexOfIsStock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stock");
                    final int _cursorIndexOfIsService = CursorUtil.getColumnIndexOrThrow(_cursor, "is_service");
                    final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
                    final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reminder");
                    final int _cursorIndexOfIsServiceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "is_service_address");
                    final int _cursorIndexOfIsServiceWith = CursorUtil.getColumnIndexOrThrow(_cursor, "is_service_with");
                    final int _cursorIndexOfIsServiceAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_service_automatic");
                    final int _cursorIndexOfServiceMax = CursorUtil.getColumnIndexOrThrow(_cursor, "service_max");
                    final ShopBaseInfoVo _result;
                    // Reads only the first row. The SELECT has no ORDER BY, so if the table ever
                    // holds more than one profile, which one is returned is not defined.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        // For a NULL column, getString returns null, so fields stored as NULL by
                        // the insert adapter come back as null, not as empty strings.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpShopname;
                        _tmpShopname = _cursor.getString(_cursorIndexOfShopname);
                        final String _tmpDomain;
                        _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
                        final String _tmpWork_start;
                        _tmpWork_start = _cursor.getString(_cursorIndexOfWorkStart);
                        final String _tmpWork_end;
                        _tmpWork_end = _cursor.getString(_cursorIndexOfWorkEnd);
                        final String _tmpTelephone;
                        _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
                        final String _tmpIs_ratio;
                        _tmpIs_ratio = _cursor.getString(_cursorIndexOfIsRatio);
                        final String _tmpCardpay;
                        _tmpCardpay = _cursor.getString(_cursorIndexOfCardpay);
                        final String _tmpShipping_home;
                        _tmpShipping_home = _cursor.getString(_cursorIndexOfShippingHome);
                        final String _tmpExp_amount;
                        _tmpExp_amount = _cursor.getString(_cursorIndexOfExpAmount);
                        final String _tmpMini_amount;
                        _tmpMini_amount = _cursor.getString(_cursorIndexOfMiniAmount);
                        final String _tmpIspay;
                        _tmpIspay = _cursor.getString(_cursorIndexOfIspay);
                        final String _tmpIslinedownpay;
                        _tmpIslinedownpay = _cursor.getString(_cursorIndexOfIslinedownpay);
                        final String _tmpShipping_far;
                        _tmpShipping_far = _cursor.getString(_cursorIndexOfShippingFar);
                        final String _tmpPrefix;
                        _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
                        final String _tmpWechat;
                        _tmpWechat = _cursor.getString(_cursorIndexOfWechat);
                        final String _tmpQrcode;
                        _tmpQrcode = _cursor.getString(_cursorIndexOfQrcode);
                        final String _tmpProvince;
                        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        final String _tmpArea;
                        _tmpArea = _cursor.getString(_cursorIndexOfArea);
                        final String _tmpIs_upper;
                        _tmpIs_upper = _cursor.getString(_cursorIndexOfIsUpper);
                        final String _tmpCompetence;
                        _tmpCompetence = _cursor.getString(_cursorIndexOfCompetence);
                        final String _tmpCompetence_s;
                        _tmpCompetence_s = _cursor.getString(_cursorIndexOfCompetenceS);
                        final String _tmpXcx_competence;
                        _tmpXcx_competence = _cursor.getString(_cursorIndexOfXcxCompetence);
                        final String _tmpIs_sales;
                        _tmpIs_sales = _cursor.getString(_cursorIndexOfIsSales);
                        final String _tmpIs_far;
                        _tmpIs_far = _cursor.getString(_cursorIndexOfIsFar);
                        final String _tmpIs_home;
                        _tmpIs_home = _cursor.getString(_cursorIndexOfIsHome);
                        final String _tmpIs_stock;
                        _tmpIs_stock = _cursor.getString(_cursorIndexOfIsStock);
                        final String _tmpIs_service;
                        _tmpIs_service = _cursor.getString(_cursorIndexOfIsService);
                        final String _tmpIs_self;
                        _tmpIs_self = _cursor.getString(_cursorIndexOfIsSelf);
                        final String _tmpIs_reminder;
                        _tmpIs_reminder = _cursor.getString(_cursorIndexOfIsReminder);
                        final String _tmpIs_service_address;
                        _tmpIs_service_address = _cursor.getString(_cursorIndexOfIsServiceAddress);
                        final String _tmpIs_service_with;
                        _tmpIs_service_with = _cursor.getString(_cursorIndexOfIsServiceWith);
                        final String _tmpIs_service_automatic;
                        _tmpIs_service_automatic = _cursor.getString(_cursorIndexOfIsServiceAutomatic);
                        final String _tmpService_max;
                        _tmpService_max = _cursor.getString(_cursorIndexOfServiceMax);
                        // Fields are passed by position in the same 35-column order. Since all of
                        // them are strings, swapping two arguments would still compile and would
                        // silently mix up fields.
                        _result = new ShopBaseInfoVo(_tmpId,_tmpShopname,_tmpDomain,_tmpWork_start,_tmpWork_end,_tmpTelephone,_tmpIs_ratio,_tmpCardpay,_tmpShipping_home,_tmpExp_amount,_tmpMini_amount,_tmpIspay,_tmpIslinedownpay,_tmpShipping_far,_tmpPrefix,_tmpWechat,_tmpQrcode,_tmpProvince,_tmpCity,_tmpArea,_tmpIs_upper,_tmpCompetence,_tmpCompetence_s,_tmpXcx_competence,_tmpIs_sales,_tmpIs_far,_tmpIs_home,_tmpIs_stock,_tmpIs_service,_tmpIs_self,_tmpIs_reminder,_tmpIs_service_address,_tmpIs_service_with,_tmpIs_service_automatic,_tmpService_max);
                    } else {
                        // An empty table, for example right after baseClear, makes observers
                        // receive null instead of an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed after every run, but the statement stays open for the
                    // next rerun. It is released only in finalize.
                    _cursor.close();
                }
            }

            // Releases the query when the callable is garbage collected, which happens only after
            // nothing holds the LiveData any more. Until then the statement stays acquired.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads the shop profile once, blocking the calling thread, and returns null when the table is
     * empty. It does not watch for later changes.
     */
    @Override
    public ShopBaseInfoVo getBaseInfo() {
        final String _sql = "Select `ShopBaseInfoVo`.`id` AS `id`, `ShopBaseInfoVo`.`shopname` AS `shopname`, `ShopBaseInfoVo`.`domain` AS `domain`, `ShopBaseInfoVo`.`work_start` AS `work_start`, `ShopBaseInfoVo`.`work_end` AS `work_end`, `ShopBaseInfoVo`.`telephone` AS `telephone`, `ShopBaseInfoVo`.`is_ratio` AS `is_ratio`, `ShopBaseInfoVo`.`cardpay` AS `cardpay`, `ShopBaseInfoVo`.`shipping_home` AS `shipping_home`, `ShopBaseInfoVo`.`exp_amount` AS `exp_amount`, `ShopBaseInfoVo`.`mini_amount` AS `mini_amount`, `ShopBaseInfoVo`.`ispay` AS `ispay`, `ShopBaseInfoVo`.`islinedownpay` AS `islinedownpay`, `ShopBaseInfoVo`.`shipping_far` AS `shipping_far`, `ShopBaseInfoVo`.`prefix` AS `prefix`, `ShopBaseInfoVo`.`wechat` AS `wechat`, `ShopBaseInfoVo`.`qrcode` AS `qrcode`, `ShopBaseInfoVo`.`province` AS `province`, `ShopBaseInfoVo`.`city` AS `city`, `ShopBaseInfoVo`.`area` AS `area`, `ShopBaseInfoVo`.`is_upper` AS `is_upper`, `ShopBaseInfoVo`.`competence` AS `competence`, `ShopBaseInfoVo`.`competence_s` AS `competence_s`, `ShopBaseInfoVo`.`xcx_competence` AS `xcx_competence`, `ShopBaseInfoVo`.`is_sales` AS `is_sales`, `ShopBaseInfoVo`.`is_far` AS `is_far`, `ShopBaseInfoVo`.`is_home` AS `is_home`, `ShopBaseInfoVo`.`is_stock` AS `is_stock`, `ShopBaseInfoVo`.`is_service` AS `is_service`, `ShopBaseInfoVo`.`is_self` AS `is_self`, `ShopBaseInfoVo`.`is_reminder` AS `is_reminder`, `ShopBaseInfoVo`.`is_service_address` AS `is_service_address`, `ShopBaseInfoVo`.`is_service_with` AS `is_service_with`, `ShopBaseInfoVo`.`is_service_automatic` AS `is_service_automatic`, `ShopBaseInfoVo`.`service_max` AS `service_max` from ShopBaseInfoVo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The check runs after the statement is acquired but before the query. If it throws at
        // this point, the acquired statement is not released.
        this.__db.assertNotSuspendingTransaction();
        // Runs on the calling thread, outside any transaction this class opens, so a concurrent
        // write may land just before or just after this read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShopname = CursorUtil.getColumnIndexOrThrow(_cursor, "shopname");
            final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
            final int _cursorIndexOfWorkStart = CursorUtil.getColumnIndexOrThrow(_cursor, "work_start");
            final int _cursorIndexOfWorkEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "work_end");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfIsRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ratio");
            final int _cursorIndexOfCardpay = CursorUtil.getColumnIndexOrThrow(_cursor, "cardpay");
            final int _cursorIndexOfShippingHome = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_home");
            final int _cursorIndexOfExpAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "exp_amount");
            final int _cursorIndexOfMiniAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "mini_amount");
            final int _cursorIndexOfIspay = CursorUtil.getColumnIndexOrThrow(_cursor, "ispay");
            final int _cursorIndexOfIslinedownpay = CursorUtil.getColumnIndexOrThrow(_cursor, "islinedownpay");
            final int _cursorIndexOfShippingFar = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_far");
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wechat");
            final int _cursorIndexOfQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrcode");
            final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            final int _cursorIndexOfIsUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upper");
            final int _cursorIndexOfCompetence = CursorUtil.getColumnIndexOrThrow(_cursor, "competence");
            final int _cursorIndexOfCompetenceS = CursorUtil.getColumnIndexOrThrow(_cursor, "competence_s");
            final int _cursorIndexOfXcxCompetence = CursorUtil.getColumnIndexOrThrow(_cursor, "xcx_competence");
            final int _cursorIndexOfIsSales = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sales");
            final int _cursorIndexOfIsFar = CursorUtil.getColumnIndexOrThrow(_cursor, "is_far");
            final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "is_home");
            final int _cursorIndexOfIsStock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stock");
            final int _cursorIndexOfIsService = CursorUtil.getColumnIndexOrThrow(_cursor, "is_service");
            final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
            final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reminder");
            final int _cursorIndexOfIsServiceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "is_service_address");
            final int _cursorIndexOfIsServiceWith = CursorUtil.getColumnIndexOrThrow(_cursor, "is_service_with");
            final int _cursorIndexOfIsServiceAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_service_automatic");
            final int _cursorIndexOfServiceMax = CursorUtil.getColumnIndexOrThrow(_cursor, "service_max");
            final ShopBaseInfoVo _result;
            // As in baseInfo, only the first row is mapped. Any further rows are ignored.
            if(_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpShopname;
                _tmpShopname = _cursor.getString(_cursorIndexOfShopname);
                final String _tmpDomain;
                _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
                final String _tmpWork_start;
                _tmpWork_start = _cursor.getString(_cursorIndexOfWorkStart);
                final String _tmpWork_end;
                _tmpWork_end = _cursor.getString(_cursorIndexOfWorkEnd);
                final String _tmpTelephone;
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
                final String _tmpIs_ratio;
                _tmpIs_ratio = _cursor.getString(_cursorIndexOfIsRatio);
                final String _tmpCardpay;
                _tmpCardpay = _cursor.getString(_cursorIndexOfCardpay);
                final String _tmpShipping_home;
                _tmpShipping_home = _cursor.getString(_cursorIndexOfShippingHome);
                final String _tmpExp_amount;
                _tmpExp_amount = _cursor.getString(_cursorIndexOfExpAmount);
                final String _tmpMini_amount;
                _tmpMini_amount = _cursor.getString(_cursorIndexOfMiniAmount);
                final String _tmpIspay;
                _tmpIspay = _cursor.getString(_cursorIndexOfIspay);
                final String _tmpIslinedownpay;
                _tmpIslinedownpay = _cursor.getString(_cursorIndexOfIslinedownpay);
                final String _tmpShipping_far;
                _tmpShipping_far = _cursor.getString(_cursorIndexOfShippingFar);
                final String _tmpPrefix;
                _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
                final String _tmpWechat;
                _tmpWechat = _cursor.getString(_cursorIndexOfWechat);
                final String _tmpQrcode;
                _tmpQrcode = _cursor.getString(_cursorIndexOfQrcode);
                final String _tmpProvince;
                _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                final String _tmpArea;
                _tmpArea = _cursor.getString(_cursorIndexOfArea);
                final String _tmpIs_upper;
                _tmpIs_upper = _cursor.getString(_cursorIndexOfIsUpper);
                final String _tmpCompetence;
                _tmpCompetence = _cursor.getString(_cursorIndexOfCompetence);
                final String _tmpCompetence_s;
                _tmpCompetence_s = _cursor.getString(_cursorIndexOfCompetenceS);
                final String _tmpXcx_competence;
                _tmpXcx_competence = _cursor.getString(_cursorIndexOfXcxCompetence);
                final String _tmpIs_sales;
                _tmpIs_sales = _cursor.getString(_cursorIndexOfIsSales);
                final String _tmpIs_far;
                _tmpIs_far = _cursor.getString(_cursorIndexOfIsFar);
                final String _tmpIs_home;
                _tmpIs_home = _cursor.getString(_cursorIndexOfIsHome);
                final String _tmpIs_stock;
                _tmpIs_stock = _cursor.getString(_cursorIndexOfIsStock);
                final String _tmpIs_service;
                _tmpIs_service = _cursor.getString(_cursorIndexOfIsService);
                final String _tmpIs_self;
                _tmpIs_self = _cursor.getString(_cursorIndexOfIsSelf);
                final String _tmpIs_reminder;
                _tmpIs_reminder = _cursor.getString(_cursorIndexOfIsReminder);
                final String _tmpIs_service_address;
                _tmpIs_service_address = _cursor.getString(_cursorIndexOfIsServiceAddress);
                final String _tmpIs_service_with;
                _tmpIs_service_with = _cursor.getString(_cursorIndexOfIsServiceWith);
                final String _tmpIs_service_automatic;
                _tmpIs_service_automatic = _cursor.getString(_cursorIndexOfIsServiceAutomatic);
                final String _tmpService_max;
                _tmpService_max = _cursor.getString(_cursorIndexOfServiceMax);
                _result = new ShopBaseInfoVo(_tmpId,_tmpShopname,_tmpDomain,_tmpWork_start,_tmpWork_end,_tmpTelephone,_tmpIs_ratio,_tmpCardpay,_tmpShipping_home,_tmpExp_amount,_tmpMini_amount,_tmpIspay,_tmpIslinedownpay,_tmpShipping_far,_tmpPrefix,_tmpWechat,_tmpQrcode,_tmpProvince,_tmpCity,_tmpArea,_tmpIs_upper,_tmpCompetence,_tmpCompetence_s,_tmpXcx_competence,_tmpIs_sales,_tmpIs_far,_tmpIs_home,_tmpIs_stock,_tmpIs_service,_tmpIs_self,_tmpIs_reminder,_tmpIs_service_address,_tmpIs_service_with,_tmpIs_service_automatic,_tmpService_max);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released because the statement is
            // returned for reuse, and closing first ensures the cursor is finished with it.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an observable list of every project row. It reruns after each committed insertPre,
     * preDelete, preUpdate or preClear.
     */
    @Override
    public LiveData<List<PreProjectVo>> preLiveData() {
        final String _sql = "Select `PreProjectVo`.`id` AS `id`, `PreProjectVo`.`title` AS `title`, `PreProjectVo`.`intro` AS `intro`, `PreProjectVo`.`type` AS `type`, `PreProjectVo`.`service_type` AS `service_type`, `PreProjectVo`.`inputtime` AS `inputtime`, `PreProjectVo`.`orders` AS `orders`, `PreProjectVo`.`comments` AS `comments`, `PreProjectVo`.`shopid` AS `shopid`, `PreProjectVo`.`is_deposit` AS `is_deposit`, `PreProjectVo`.`deposit` AS `deposit`, `PreProjectVo`.`is_top` AS `is_top`, `PreProjectVo`.`project_count` AS `project_count`, `PreProjectVo`.`type_name` AS `type_name` from PreProjectVo";
        // The statement is captured by the callable below and reused on each rerun while the
        // LiveData lives.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"PreProjectVo"}, false, new Callable<List<PreProjectVo>>() {
            @Override
            public List<PreProjectVo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The 14 column indexes are found once per run and then used for every row in
                    // the loop.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type");
                    final int _cursorIndexOfInputtime = CursorUtil.getColumnIndexOrThrow(_cursor, "inputtime");
                    final int _cursorIndexOfOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "orders");
                    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    final int _cursorIndexOfShopid = CursorUtil.getColumnIndexOrThrow(_cursor, "shopid");
                    final int _cursorIndexOfIsDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deposit");
                    final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
                    final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
                    final int _cursorIndexOfProjectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "project_count");
                    final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
                    // getCount sets the starting capacity to the row count, so the list does not
                    // need to grow while it is filled.
                    final List<PreProjectVo> _result = new ArrayList<PreProjectVo>(_cursor.getCount());
                    // A fresh cursor starts before the first row, so moveToNext visits every row
                    // exactly once and stops after the last. With no rows, the loop body never
                    // runs.
                    while(_cursor.moveToNext()) {
                        final PreProjectVo _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpIntro;
                        _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpService_type;
                        _tmpService_type = _cursor.getString(_cursorIndexOfServiceType);
                        final String _tmpInputtime;
                        _tmpInputtime = _cursor.getString(_cursorIndexOfInputtime);
                        final String _tmpOrders;
                        _tmpOrders = _cursor.getString(_cursorIndexOfOrders);
                        final String _tmpComments;
                        _tmpComments = _cursor.getString(_cursorIndexOfComments);
                        final String _tmpShopid;
                        _tmpShopid = _cursor.getString(_cursorIndexOfShopid);
                        final String _tmpIs_deposit;
                        _tmpIs_deposit = _cursor.getString(_cursorIndexOfIsDeposit);
                        final String _tmpDeposit;
                        _tmpDeposit = _cursor.getString(_cursorIndexOfDeposit);
                        final String _tmpIs_top;
                        _tmpIs_top = _cursor.getString(_cursorIndexOfIsTop);
                        final String _tmpProject_count;
                        _tmpProject_count = _cursor.getString(_cursorIndexOfProjectCount);
                        final String _tmpType_name;
                        _tmpType_name = _cursor.getString(_cursorIndexOfTypeName);
                        // Arguments follow the same 14-column order as the insert and update
                        // adapters, so a round trip returns each field to the same place.
                        _item = new PreProjectVo(_tmpId,_tmpTitle,_tmpIntro,_tmpType,_tmpService_type,_tmpInputtime,_tmpOrders,_tmpComments,_tmpShopid,_tmpIs_deposit,_tmpDeposit,_tmpIs_top,_tmpProject_count,_tmpType_name);
                        _result.add(_item);
                    }
                    // An empty table gives an empty list, never null, so observers can iterate
                    // without a null check.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the shared statement only when the callable is collected, as in
                // baseInfo.
                _statement.release();
            }
        });
    }

    /**
     * Returns an observable list of every ad. It reruns after insertAd, adDelete or adClear
     * commits.
     */
    @Override
    public LiveData<List<AdVo>> adLiveData() {
        final String _sql = "Select `AdVo`.`id` AS `id`, `AdVo`.`ad_name` AS `ad_name`, `AdVo`.`thumb` AS `thumb`, `AdVo`.`url` AS `url`, `AdVo`.`position_id` AS `position_id`, `AdVo`.`shopid` AS `shopid`, `AdVo`.`inputtime` AS `inputtime`, `AdVo`.`type` AS `type`, `AdVo`.`catproid` AS `catproid`, `AdVo`.`ps_name` AS `ps_name`, `AdVo`.`width` AS `width`, `AdVo`.`height` AS `height` from AdVo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only the AdVo table is watched, so writes to the other four tables do not trigger this
        // query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"AdVo"}, false, new Callable<List<AdVo>>() {
            @Override
            public List<AdVo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
                    final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
                    final int _cursorIndexOfShopid = CursorUtil.getColumnIndexOrThrow(_cursor, "shopid");
                    final int _cursorIndexOfInputtime = CursorUtil.getColumnIndexOrThrow(_cursor, "inputtime");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCatproid = CursorUtil.getColumnIndexOrThrow(_cursor, "catproid");
                    final int _cursorIndexOfPsName = CursorUtil.getColumnIndexOrThrow(_cursor, "ps_name");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    // Sized from the row count; rows are added in cursor order, which is not
                    // defined because the SELECT has no ORDER BY.
                    final List<AdVo> _result = new ArrayList<AdVo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AdVo _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpAd_name;
                        _tmpAd_name = _cursor.getString(_cursorIndexOfAdName);
                        final String _tmpThumb;
                        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpPosition_id;
                        _tmpPosition_id = _cursor.getString(_cursorIndexOfPositionId);
                        final String _tmpShopid;
                        _tmpShopid = _cursor.getString(_cursorIndexOfShopid);
                        final String _tmpInputtime;
                        _tmpInputtime = _cursor.getString(_cursorIndexOfInputtime);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpCatproid;
                        _tmpCatproid = _cursor.getString(_cursorIndexOfCatproid);
                        final String _tmpPs_name;
                        _tmpPs_name = _cursor.getString(_cursorIndexOfPsName);
                        final String _tmpWidth;
                        _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
                        final String _tmpHeight;
                        _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
                        // All 12 values are passed as strings in column order, including width and
                        // height.
                        _item = new AdVo(_tmpId,_tmpAd_name,_tmpThumb,_tmpUrl,_tmpPosition_id,_tmpShopid,_tmpInputtime,_tmpType,_tmpCatproid,_tmpPs_name,_tmpWidth,_tmpHeight);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so an exception during mapping does not leave the cursor
                    // open. The shared statement stays acquired for later reruns.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns an observable list of freight options. It reruns after insertFreight or freightClear
     * commits.
     */
    @Override
    public LiveData<List<FreightVo>> freightLiveData() {
        final String _sql = "Select `FreightVo`.`id` AS `id`, `FreightVo`.`type` AS `type`, `FreightVo`.`name` AS `name`, `FreightVo`.`is_mail` AS `is_mail`, `FreightVo`.`mail_quota` AS `mail_quota`, `FreightVo`.`is_default` AS `is_default`, `FreightVo`.`key` AS `key`, `FreightVo`.`count` AS `count` from FreightVo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"FreightVo"}, false, new Callable<List<FreightVo>>() {
            @Override
            public List<FreightVo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsMail = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mail");
                    final int _cursorIndexOfMailQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "mail_quota");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
                    // The backquoted key and count columns are read by their bare alias names,
                    // which must match the aliases in the SELECT.
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    // Starts with capacity for every row, and stays empty when the table has none.
                    final List<FreightVo> _result = new ArrayList<FreightVo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FreightVo _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpIs_mail;
                        _tmpIs_mail = _cursor.getString(_cursorIndexOfIsMail);
                        final String _tmpMail_quota;
                        _tmpMail_quota = _cursor.getString(_cursorIndexOfMailQuota);
                        final String _tmpIs_default;
                        _tmpIs_default = _cursor.getString(_cursorIndexOfIsDefault);
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        final String _tmpCount;
                        _tmpCount = _cursor.getString(_cursorIndexOfCount);
                        // Builds each FreightVo from the 8 strings in the column order used by the
                        // insertion adapter.
                        _item = new FreightVo(_tmpId,_tmpType,_tmpName,_tmpIs_mail,_tmpMail_quota,_tmpIs_default,_tmpKey,_tmpCount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns an observable list of every card. It reruns after insertCard or cardClear commits.
     */
    @Override
    public LiveData<List<CardVo>> cardLiveData() {
        final String _sql = "Select `CardVo`.`id` AS `id`, `CardVo`.`shopid` AS `shopid`, `CardVo`.`type` AS `type`, `CardVo`.`base_card_id` AS `base_card_id`, `CardVo`.`issms` AS `issms`, `CardVo`.`inputtime` AS `inputtime`, `CardVo`.`name` AS `name`, `CardVo`.`price` AS `price`, `CardVo`.`valid_type` AS `valid_type`, `CardVo`.`card_type` AS `card_type`, `CardVo`.`discount` AS `discount`, `CardVo`.`note` AS `note`, `CardVo`.`gift` AS `gift`, `CardVo`.`thumb` AS `thumb` from CardVo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches only CardVo. The callable runs on Room's background executor, not on the
        // caller's thread.
        return __db.getInvalidationTracker().createLiveData(new String[]{"CardVo"}, false, new Callable<List<CardVo>>() {
            @Override
            public List<CardVo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfShopid = CursorUtil.getColumnIndexOrThrow(_cursor, "shopid");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfBaseCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "base_card_id");
                    final int _cursorIndexOfIssms = CursorUtil.getColumnIndexOrThrow(_cursor, "issms");
                    final int _cursorIndexOfInputtime = CursorUtil.getColumnIndexOrThrow(_cursor, "inputtime");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfValidType = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_type");
                    final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
                    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
                    final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
                    // As in the other list readers, an empty table gives an empty list rather than
                    // null.
                    final List<CardVo> _result = new ArrayList<CardVo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CardVo _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpShopid;
                        _tmpShopid = _cursor.getString(_cursorIndexOfShopid);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpBase_card_id;
                        _tmpBase_card_id = _cursor.getString(_cursorIndexOfBaseCardId);
                        final String _tmpIssms;
                        _tmpIssms = _cursor.getString(_cursorIndexOfIssms);
                        final String _tmpInputtime;
                        _tmpInputtime = _cursor.getString(_cursorIndexOfInputtime);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpPrice;
                        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        final String _tmpValid_type;
                        _tmpValid_type = _cursor.getString(_cursorIndexOfValidType);
                        final String _tmpCard_type;
                        _tmpCard_type = _cursor.getString(_cursorIndexOfCardType);
                        final String _tmpDiscount;
                        _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        final String _tmpGift;
                        _tmpGift = _cursor.getString(_cursorIndexOfGift);
                        final String _tmpThumb;
                        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                        // Builds each CardVo from the 14 strings in the same order as the CardVo
                        // insert columns, so a card written by insertCard comes back with each
                        // field in the same place.
                        _item = new CardVo(_tmpId,_tmpShopid,_tmpType,_tmpBase_card_id,_tmpIssms,_tmpInputtime,_tmpName,_tmpPrice,_tmpValid_type,_tmpCard_type,_tmpDiscount,_tmpNote,_tmpGift,_tmpThumb);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Gives the statement back only once the callable is collected, after which
                // nothing can run this query again.
                _statement.release();
            }
        });
    }
}
