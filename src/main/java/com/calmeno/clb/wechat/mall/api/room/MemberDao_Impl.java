/*
 * Stores member records in the MemberVo table of a RoomDatabase and reads them back, as the
 * implementation of MemberDao. Writes go through one insertion adapter, two reusable shared
 * statements and one statement compiled per call. Each write runs in its own transaction, which
 * commits only when the statement finishes without throwing. Reads map all 17 columns back into
 * MemberVo objects, either as one full list or page by page through a PagingSource. A single
 * PetVoConverter turns the pet list into one text column on the way in and back into a list on the
 * way out. Every method except pagingSource first asserts it is not inside a suspending
 * transaction and then runs its SQL on the calling thread; pagingSource only builds a source that
 * queries later.
 */
package com.calmeno.clb.wechat.mall.api.room;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmeno.clb.wechat.mall.api.entity.MemberVo;
import com.calmeno.clb.wechat.mall.api.entity.PetVo;
import com.calmeno.clb.wechat.mall.api.entity.PetVoConverter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberDao_Impl implements MemberDao {
  // Database that every statement, transaction and query in this class runs against; the adapter
  // and both shared statements are bound to it in the constructor.
  private final RoomDatabase __db;

  // Writes whole MemberVo rows with INSERT OR REPLACE, so a row that conflicts with an existing
  // key replaces the old row instead of making the insert fail.
  private final EntityInsertionAdapter<MemberVo> __insertionAdapterOfMemberVo;

  // One converter instance serves the insert binding and both read paths, so the text in pet_list
  // is always written by fromObject and parsed by toObject of the same object.
  private final PetVoConverter __petVoConverter = new PetVoConverter();

  // A SharedSQLiteStatement compiles its SQL once and hands the same statement out again while it
  // is not in use, so each acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfUnSelected;

  public MemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberVo = new EntityInsertionAdapter<MemberVo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used in bind below: id is 1, pet_list is 13
        // and selected is 17. Adding or reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `MemberVo` (`id`,`name`,`phone`,`shopid`,`consume_amount`,`sex`,`birthday`,`inputtime`,`integral`,`consume_numbers`,`last_consume`,`shop_name`,`pet_list`,`balance`,`address`,`note`,`selected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberVo value) {
        // Each nullable String property is bound as SQL NULL when it is null, because bindString
        // does not accept a null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getShopid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShopid());
        }
        if (value.getConsume_amount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getConsume_amount());
        }
        if (value.getSex() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSex());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBirthday());
        }
        if (value.getInputtime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInputtime());
        }
        if (value.getIntegral() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIntegral());
        }
        if (value.getConsume_numbers() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getConsume_numbers());
        }
        if (value.getLast_consume() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLast_consume());
        }
        if (value.getShop_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShop_name());
        }
        // The pet list is stored as the converter's string form; when fromObject returns null the
        // column gets NULL instead.
        final String _tmp;
        _tmp = __petVoConverter.fromObject(value.getPet_list());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.getBalance() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBalance());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAddress());
        }
        if (value.getNote() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNote());
        }
        // SQLite has no boolean type, so selected is stored as an integer: true binds 1 and false
        // binds 0. The readers turn it back with a != 0 test.
        final int _tmp_1;
        _tmp_1 = value.getSelected() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every member row is removed.
        final String _query = "Delete FROM MemberVo";
        return _query;
      }
    };
    this.__preparedStmtOfUnSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches a single id. A null argument binds NULL, and because id = NULL is never true in
        // SQL, no row changes.
        final String _query = "update MemberVo set selected='0' where id=?";
        return _query;
      }
    };
  }

  // Writes the whole list inside one transaction, so either every row is stored or, if any insert
  // throws, none is. An empty list commits an empty transaction.
  @Override
  public void insertAll(final List<MemberVo> list) {
    // Throws if called from inside a suspending transaction, because this method blocks the thread
    // while it writes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberVo.insert(list);
      // Only this mark lets endTransaction commit. An exception skips it, and endTransaction then
      // rolls back every row written so far.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and released in the finally block after
    // endTransaction. It therefore goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Sets selected to '0' for the row whose id matches, in its own transaction. The shared
  // statement is acquired, bound at index 1, run, then released in finally.
  @Override
  public void unSelected(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnSelected.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnSelected.release(_stmt);
    }
  }

  // Builds a PagingSource over the whole table without running any query yet. The returned source
  // loads each page later through LimitOffsetDataSource, which adds LIMIT and OFFSET to the query
  // below.
  @Override
  public PagingSource<Integer, MemberVo> pagingSource() {
    final String _sql = "SELECT `MemberVo`.`id` AS `id`, `MemberVo`.`name` AS `name`, `MemberVo`.`phone` AS `phone`, `MemberVo`.`shopid` AS `shopid`, `MemberVo`.`consume_amount` AS `consume_amount`, `MemberVo`.`sex` AS `sex`, `MemberVo`.`birthday` AS `birthday`, `MemberVo`.`inputtime` AS `inputtime`, `MemberVo`.`integral` AS `integral`, `MemberVo`.`consume_numbers` AS `consume_numbers`, `MemberVo`.`last_consume` AS `last_consume`, `MemberVo`.`shop_name` AS `shop_name`, `MemberVo`.`pet_list` AS `pet_list`, `MemberVo`.`balance` AS `balance`, `MemberVo`.`address` AS `address`, `MemberVo`.`note` AS `note`, `MemberVo`.`selected` AS `selected` FROM MemberVo";
    // The query takes no bind arguments, hence the argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The legacy DataSource.Factory is turned into a PagingSource factory by
    // asPagingSourceFactory; invoke() then creates the single source that is returned.
    return new DataSource.Factory<Integer, MemberVo>() {
      @Override
      public LimitOffsetDataSource<MemberVo> create() {
        // false means pages are not read inside a transaction. Naming the MemberVo table makes the
        // source invalid whenever that table changes, so the pager reloads after writes such as
        // insertAll, clear or unSelected.
        return new LimitOffsetDataSource<MemberVo>(__db, _statement, false, "MemberVo") {
          @Override
          protected List<MemberVo> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page and reused for every row;
            // getColumnIndexOrThrow fails at once if a column is missing from the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            final int _cursorIndexOfShopid = CursorUtil.getColumnIndexOrThrow(cursor, "shopid");
            final int _cursorIndexOfConsumeAmount = CursorUtil.getColumnIndexOrThrow(cursor, "consume_amount");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
            final int _cursorIndexOfInputtime = CursorUtil.getColumnIndexOrThrow(cursor, "inputtime");
            final int _cursorIndexOfIntegral = CursorUtil.getColumnIndexOrThrow(cursor, "integral");
            final int _cursorIndexOfConsumeNumbers = CursorUtil.getColumnIndexOrThrow(cursor, "consume_numbers");
            final int _cursorIndexOfLastConsume = CursorUtil.getColumnIndexOrThrow(cursor, "last_consume");
            final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(cursor, "shop_name");
            final int _cursorIndexOfPetList = CursorUtil.getColumnIndexOrThrow(cursor, "pet_list");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
            // The list is presized to the page's row count.
            final List<MemberVo> _result = new ArrayList<MemberVo>(cursor.getCount());
            while(cursor.moveToNext()) {
              final MemberVo _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpPhone;
              _tmpPhone = cursor.getString(_cursorIndexOfPhone);
              final String _tmpShopid;
              _tmpShopid = cursor.getString(_cursorIndexOfShopid);
              final String _tmpConsume_amount;
              _tmpConsume_amount = cursor.getString(_cursorIndexOfConsumeAmount);
              final String _tmpSex;
              _tmpSex = cursor.getString(_cursorIndexOfSex);
              final String _tmpBirthday;
              _tmpBirthday = cursor.getString(_cursorIndexOfBirthday);
              final String _tmpInputtime;
              _tmpInputtime = cursor.getString(_cursorIndexOfInputtime);
              final String _tmpIntegral;
              _tmpIntegral = cursor.getString(_cursorIndexOfIntegral);
              final String _tmpConsume_numbers;
              _tmpConsume_numbers = cursor.getString(_cursorIndexOfConsumeNumbers);
              final String _tmpLast_consume;
              _tmpLast_consume = cursor.getString(_cursorIndexOfLastConsume);
              final String _tmpShop_name;
              _tmpShop_name = cursor.getString(_cursorIndexOfShopName);
              final List<PetVo> _tmpPet_list;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfPetList);
              // toObject is the inverse of the fromObject call used when binding, so pet_list
              // round-trips through the same text format.
              _tmpPet_list = __petVoConverter.toObject(_tmp);
              final String _tmpBalance;
              _tmpBalance = cursor.getString(_cursorIndexOfBalance);
              final String _tmpAddress;
              _tmpAddress = cursor.getString(_cursorIndexOfAddress);
              final String _tmpNote;
              _tmpNote = cursor.getString(_cursorIndexOfNote);
              final boolean _tmpSelected;
              final int _tmp_1;
              // Any nonzero stored value reads as selected: 1 gives true, 0 gives false.
              _tmp_1 = cursor.getInt(_cursorIndexOfSelected);
              _tmpSelected = _tmp_1 != 0;
              // Values are passed to the MemberVo constructor in column order, so that
              // constructor's parameter order must match this sequence.
              _item = new MemberVo(_tmpId,_tmpName,_tmpPhone,_tmpShopid,_tmpConsume_amount,_tmpSex,_tmpBirthday,_tmpInputtime,_tmpIntegral,_tmpConsume_numbers,_tmpLast_consume,_tmpShop_name,_tmpPet_list,_tmpBalance,_tmpAddress,_tmpNote,_tmpSelected);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Loads the whole table on the calling thread and returns every row as a list. The list is empty
  // when the table has no rows.
  @Override
  public List<MemberVo> datas() {
    final String _sql = "SELECT `MemberVo`.`id` AS `id`, `MemberVo`.`name` AS `name`, `MemberVo`.`phone` AS `phone`, `MemberVo`.`shopid` AS `shopid`, `MemberVo`.`consume_amount` AS `consume_amount`, `MemberVo`.`sex` AS `sex`, `MemberVo`.`birthday` AS `birthday`, `MemberVo`.`inputtime` AS `inputtime`, `MemberVo`.`integral` AS `integral`, `MemberVo`.`consume_numbers` AS `consume_numbers`, `MemberVo`.`last_consume` AS `last_consume`, `MemberVo`.`shop_name` AS `shop_name`, `MemberVo`.`pet_list` AS `pet_list`, `MemberVo`.`balance` AS `balance`, `MemberVo`.`address` AS `address`, `MemberVo`.`note` AS `note`, `MemberVo`.`selected` AS `selected` FROM MemberVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so once started this query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfShopid = CursorUtil.getColumnIndexOrThrow(_cursor, "shopid");
      final int _cursorIndexOfConsumeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "consume_amount");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfInputtime = CursorUtil.getColumnIndexOrThrow(_cursor, "inputtime");
      final int _cursorIndexOfIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "integral");
      final int _cursorIndexOfConsumeNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "consume_numbers");
      final int _cursorIndexOfLastConsume = CursorUtil.getColumnIndexOrThrow(_cursor, "last_consume");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
      final int _cursorIndexOfPetList = CursorUtil.getColumnIndexOrThrow(_cursor, "pet_list");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      // The list is presized to the full row count of the result.
      final List<MemberVo> _result = new ArrayList<MemberVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemberVo _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpShopid;
        _tmpShopid = _cursor.getString(_cursorIndexOfShopid);
        final String _tmpConsume_amount;
        _tmpConsume_amount = _cursor.getString(_cursorIndexOfConsumeAmount);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        final String _tmpInputtime;
        _tmpInputtime = _cursor.getString(_cursorIndexOfInputtime);
        final String _tmpIntegral;
        _tmpIntegral = _cursor.getString(_cursorIndexOfIntegral);
        final String _tmpConsume_numbers;
        _tmpConsume_numbers = _cursor.getString(_cursorIndexOfConsumeNumbers);
        final String _tmpLast_consume;
        _tmpLast_consume = _cursor.getString(_cursorIndexOfLastConsume);
        final String _tmpShop_name;
        _tmpShop_name = _cursor.getString(_cursorIndexOfShopName);
        final List<PetVo> _tmpPet_list;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPetList);
        _tmpPet_list = __petVoConverter.toObject(_tmp);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        final boolean _tmpSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_1 != 0;
        _item = new MemberVo(_tmpId,_tmpName,_tmpPhone,_tmpShopid,_tmpConsume_amount,_tmpSex,_tmpBirthday,_tmpInputtime,_tmpIntegral,_tmpConsume_numbers,_tmpLast_consume,_tmpShop_name,_tmpPet_list,_tmpBalance,_tmpAddress,_tmpNote,_tmpSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Sets selected to '0' for every row whose id is in ids, using one statement built for exactly
  // that many ids. ids must not be null, because its size is read directly.
  @Override
  public void unSelected(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update MemberVo set selected='0' where id in (");
    final int _inputSize = ids.size();
    // Adds one placeholder per id. For ids ["a", "b"] the SQL becomes "update MemberVo set
    // selected='0' where id in (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call, because its placeholder count changes with the
    // list size and so cannot be shared like the fixed statements above.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind indexes start at 1 and follow the list's iteration order, matching the placeholders one
    // to one. A null entry binds NULL, which matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The update runs in one transaction and commits only if executeUpdateDelete returns normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
