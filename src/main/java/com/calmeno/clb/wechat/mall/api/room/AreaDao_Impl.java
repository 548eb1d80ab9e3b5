/*
 * Stores and reads the area tables through a RoomDatabase. Each insert method hands a list to that
 * table's insertion adapter inside one transaction, and the adapter runs an INSERT OR REPLACE for
 * every item. Reads run a SQL query, find the columns by name and build a new value object per
 * row. They then close the cursor and release the pooled statement in finally. Lookups by id give
 * one object or null, the ByPid queries give the rows whose pid equals the argument, and the
 * LiveData queries keep their statement until the callable is finalized.
 */
package com.calmeno.clb.wechat.mall.api.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmeno.clb.wechat.mall.api.entity.CityVo;
import com.calmeno.clb.wechat.mall.api.entity.CountrysideVo;
import com.calmeno.clb.wechat.mall.api.entity.CountyVo;
import com.calmeno.clb.wechat.mall.api.entity.ProvinceVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the four area tables, ProvinceVo, CityVo, CountyVo and CountrysideVo. All four have
 * the same three TEXT columns (id, pid, name), written with bindString or bindNull and read back
 * with getString.
 */
public final class AreaDao_Impl implements AreaDao {
  /**
   * The one database that every adapter, transaction and query here runs against.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter is built once in the constructor and reuses its compiled insert across calls; the
   * four adapters differ only in table and value type.
   */
  private final EntityInsertionAdapter<ProvinceVo> __insertionAdapterOfProvinceVo;

  private final EntityInsertionAdapter<CityVo> __insertionAdapterOfCityVo;

  private final EntityInsertionAdapter<CountyVo> __insertionAdapterOfCountyVo;

  private final EntityInsertionAdapter<CountrysideVo> __insertionAdapterOfCountrysideVo;

  /**
   * Only builds the adapters; nothing touches the database until a method is called.
   */
  public AreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProvinceVo = new EntityInsertionAdapter<ProvinceVo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing one on a unique key replaces it
        // instead of failing. Loading the same area list twice therefore leaves no duplicates on
        // that key.
        return "INSERT OR REPLACE INTO `ProvinceVo` (`id`,`pid`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProvinceVo value) {
        // Positions 1 to 3 follow the column order in createQuery, and null fields bind as SQL
        // NULL because bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__insertionAdapterOfCityVo = new EntityInsertionAdapter<CityVo>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the ProvinceVo adapter; only the table name and the value type change.
        return "INSERT OR REPLACE INTO `CityVo` (`id`,`pid`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__insertionAdapterOfCountyVo = new EntityInsertionAdapter<CountyVo>(__db) {
      @Override
      public String createQuery() {
        // CountyVo gets the same replace-on-conflict insert and the same null handling per column.
        return "INSERT OR REPLACE INTO `CountyVo` (`id`,`pid`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountyVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__insertionAdapterOfCountrysideVo = new EntityInsertionAdapter<CountrysideVo>(__db) {
      @Override
      public String createQuery() {
        // The last of the four adapters, with binding identical to the other three.
        return "INSERT OR REPLACE INTO `CountrysideVo` (`id`,`pid`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountrysideVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
  }

  /**
   * All rows commit together. If the adapter throws partway, endTransaction runs without a success
   * mark and rolls back, so a list of three whose third row fails stores none. An empty list
   * commits nothing.
   */
  @Override
  public void insertProvince(final List<ProvinceVo> datas) {
    // Throws when the calling thread belongs to a suspending transaction, since blocking database
    // access is not allowed from there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its insert once per list item inside this transaction.
      __insertionAdapterOfProvinceVo.insert(datas);
      // Marking success before endTransaction is what makes the rows commit; without it they would
      // roll back.
      __db.setTransactionSuccessful();
    } finally {
      // finally ends the transaction on every path, so a failed insert never leaves it open.
      __db.endTransaction();
    }
  }

  /**
   * City rows commit or roll back as one batch, exactly as in insertProvince.
   */
  @Override
  public void insertCity(final List<CityVo> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCityVo.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * There is one transaction per call, so county rows from separate calls commit separately.
   */
  @Override
  public void insertCounty(final List<CountyVo> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountyVo.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The same all-or-nothing insert, for CountrysideVo.
   */
  @Override
  public void insertCountryside(final List<CountrysideVo> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountrysideVo.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The id is bound as a parameter, not spliced into the SQL. A null id binds NULL, and since id =
   * NULL is never true in SQL, the result is then null.
   */
  @Override
  public ProvinceVo province(final String id) {
    final String _sql = "select * from ProvinceVo where id = ?";
    // The statement comes from a pool sized for one argument and goes back through release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, before the row is read; a result set without one of them
      // throws instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final ProvinceVo _result;
      // Only the first row is read; with no match the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPid;
        _tmpPid = _cursor.getString(_cursorIndexOfPid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // The constructor takes id, pid and name in that order, matching the column reads above.
        _result = new ProvinceVo(_tmpId,_tmpPid,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ProvinceVo>> provinceLiveData() {
    final String _sql = "select `ProvinceVo`.`id` AS `id`, `ProvinceVo`.`pid` AS `pid`, `ProvinceVo`.`name` AS `name` from ProvinceVo order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to ProvinceVo trigger a reload of this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProvinceVo"}, false, new Callable<List<ProvinceVo>>() {
      @Override
      public List<ProvinceVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list is presized to the row count, and an empty table yields an empty list, not
          // null.
          final List<ProvinceVo> _result = new ArrayList<ProvinceVo>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and does
          // nothing on an empty cursor.
          while(_cursor.moveToNext()) {
            final ProvinceVo _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPid;
            _tmpPid = _cursor.getString(_cursorIndexOfPid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item = new ProvinceVo(_tmpId,_tmpPid,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement stays alive for re-queries; only the cursor is closed here.
          _cursor.close();
        }
      }

      // Runs when the callable is garbage collected, which is the only point where this pooled
      // statement is released.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same query as provinceLiveData, but once, on the calling thread, closing the cursor
   * and releasing the statement before returning.
   */
  @Override
  public List<ProvinceVo> province() {
    final String _sql = "select `ProvinceVo`.`id` AS `id`, `ProvinceVo`.`pid` AS `pid`, `ProvinceVo`.`name` AS `name` from ProvinceVo order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<ProvinceVo> _result = new ArrayList<ProvinceVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProvinceVo _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPid;
        _tmpPid = _cursor.getString(_cursorIndexOfPid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new ProvinceVo(_tmpId,_tmpPid,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here, unlike in the LiveData query, because this statement is used only once.
      _statement.release();
    }
  }

  /**
   * Looks up one CityVo by id, with the same null behavior as province(id).
   */
  @Override
  public CityVo city(final String id) {
    final String _sql = "select * from CityVo where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final CityVo _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPid;
        _tmpPid = _cursor.getString(_cursorIndexOfPid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result = new CityVo(_tmpId,_tmpPid,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the CityVo rows whose pid equals the argument; a null pid matches nothing, so the list
   * is then empty.
   */
  @Override
  public List<CityVo> cityByPid(final String pid) {
    // order by id on TEXT values sorts as text, so an id of "10" comes before "9".
    final String _sql = "select * from CityVo where pid = ? order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<CityVo> _result = new ArrayList<CityVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CityVo _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPid;
        _tmpPid = _cursor.getString(_cursorIndexOfPid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new CityVo(_tmpId,_tmpPid,_tmpName);
        // Each row becomes a new CityVo appended in cursor order, so the list keeps the SQL order
        // by id.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every CityVo row regardless of pid, ordered by id as text.
   */
  @Override
  public LiveData<List<CityVo>> cityLiveData() {
    final String _sql = "select `CityVo`.`id` AS `id`, `CityVo`.`pid` AS `pid`, `CityVo`.`name` AS `name` from CityVo order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to CityVo trigger a reload of this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CityVo"}, false, new Callable<List<CityVo>>() {
      @Override
      public List<CityVo> call() throws Exception {
        // Runs on each recomputation of the LiveData and reuses the one statement acquired in
        // cityLiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<CityVo> _result = new ArrayList<CityVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CityVo _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPid;
            _tmpPid = _cursor.getString(_cursorIndexOfPid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item = new CityVo(_tmpId,_tmpPid,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement stays alive for re-queries; only the cursor is closed here.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is held for as long as the LiveData's callable lives.
        _statement.release();
      }
    });
  }

  /**
   * Returns a single CountyVo by id; if several rows matched, only the first would be returned.
   */
  @Override
  public CountyVo county(final String id) {
    final String _sql = "select * from CountyVo where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final CountyVo _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPid;
        _tmpPid = _cursor.getString(_cursorIndexOfPid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result = new CountyVo(_tmpId,_tmpPid,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the CountyVo rows with the given pid, in the same text order by id as cityByPid.
   */
  @Override
  public List<CountyVo> countyByPid(final String pid) {
    final String _sql = "select * from CountyVo where pid = ? order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<CountyVo> _result = new ArrayList<CountyVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CountyVo _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPid;
        _tmpPid = _cursor.getString(_cursorIndexOfPid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new CountyVo(_tmpId,_tmpPid,_tmpName);
        _result.add(_item);
      }
      // Returns an empty list, never null, when no CountyVo has that pid.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Each emission is a fresh list of new CountyVo objects built by the requery.
   */
  @Override
  public LiveData<List<CountyVo>> countyLiveData() {
    final String _sql = "select `CountyVo`.`id` AS `id`, `CountyVo`.`pid` AS `pid`, `CountyVo`.`name` AS `name` from CountyVo order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to CountyVo trigger a reload of this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CountyVo"}, false, new Callable<List<CountyVo>>() {
      @Override
      public List<CountyVo> call() throws Exception {
        // Uses the same per-row mapping as countyByPid, but over the whole table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<CountyVo> _result = new ArrayList<CountyVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CountyVo _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPid;
            _tmpPid = _cursor.getString(_cursorIndexOfPid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item = new CountyVo(_tmpId,_tmpPid,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement stays alive for re-queries; only the cursor is closed here.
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
   * Returns a single CountrysideVo by id, or null when no row matches or the id is null.
   */
  @Override
  public CountrysideVo countryside(final String id) {
    final String _sql = "select * from CountrysideVo where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final CountrysideVo _result;
      // moveToFirst returns false on an empty cursor, which is how the no-match case reaches null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPid;
        _tmpPid = _cursor.getString(_cursorIndexOfPid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result = new CountrysideVo(_tmpId,_tmpPid,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
