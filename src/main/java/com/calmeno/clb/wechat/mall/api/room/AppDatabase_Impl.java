/*
 * Defines the concrete Room database that creates, checks and opens a local SQLite store of
 * thirty-three entity tables plus Room's own bookkeeping table. It also hands out one lazily built
 * data-access object per feature group. Opening goes through createOpenHelper: the helper it
 * builds calls back into the delegate to create tables on a new file, drop them on a destructive
 * migration, validate each table's shape, and finish setup on open. The same table list appears in
 * five places (creation, dropping, validation, row deletion and the invalidation tracker), so
 * adding or renaming a table means editing all five together.
 */
package com.calmeno.clb.wechat.mall.api.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Final subclass of AppDatabase that fills in the abstract hooks: the open helper, the
 * invalidation tracker, wholesale row clearing and the ten DAO getters. Each DAO field starts
 * null, and its getter fills it at most once per database instance. Every caller of a given getter
 * on the same instance therefore receives the same object. The class keeps no other state of its
 * own. The open database reference and the callback list it touches, mDatabase and mCallbacks, are
 * inherited from the Room superclass.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached SubredditRemoteKeyDao, null until subredditRemoteKeyDao() first runs. It is volatile so
   * that the unlocked first read in the getter sees a fully constructed object once another thread
   * has published it. Without volatile, the double-checked pattern could hand out a reference
   * before the constructor's writes were visible to the reading thread.
   */
  private volatile SubredditRemoteKeyDao _subredditRemoteKeyDao;

  /**
   * Holds the GoodsDao built on the first call to goodsDao(). Nothing in this class ever resets it
   * to null, so one instance serves every caller for as long as this database object lives.
   */
  private volatile GoodsDao _goodsDao;

  /**
   * Lazily filled OrderDao; it is written only inside the synchronized block of orderDao() and
   * read without a lock on the fast path, which is why it is volatile.
   */
  private volatile OrderDao _orderDao;

  /**
   * ActDao cache with the same rules as its siblings: it is null before the first actDao() call
   * and fixed after it, and volatile for safe publication across threads.
   */
  private volatile ActDao _actDao;

  /**
   * MemberDao cache; the single instance is created with this database as its constructor argument
   * the first time memberDao() is called.
   */
  private volatile MemberDao _memberDao;

  /**
   * ShopDao cache, filled once by shopDao() under the database-wide lock and read afterwards
   * without locking.
   */
  private volatile ShopDao _shopDao;

  /**
   * AreaDao cache for the getter areaDao(); the first caller that finds it null builds it while
   * holding the monitor on this database object.
   */
  private volatile AreaDao _areaDao;

  /**
   * DistDao cache; like the other DAO fields, it is volatile because the getter's first null check
   * happens outside the synchronized block.
   */
  private volatile DistDao _distDao;

  /**
   * SelectedDao cache, written once by selectedDao() and never cleared, not even by
   * clearAllTables, which empties rows but leaves DAO objects alone.
   */
  private volatile SelectedDao _selectedDao;

  /**
   * WechatDao cache, the last of the ten lazily built DAOs; it follows the same publish-once rule
   * as every other field here.
   */
  private volatile WechatDao _wechatDao;

  /**
   * Builds the SQLite open helper for this database from the supplied configuration. It wraps a
   * delegate that holds all schema knowledge in a RoomOpenHelper callback, then asks the
   * configuration's factory for a helper with that callback, the context and the file name. The
   * create, migrate, validate and open steps in the delegate run later, when the helper actually
   * opens the database file and triggers the callback.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 39. The callback receives two hashes. The first is
    // the identity hash of the current schema and must equal the value that createAllTables writes
    // into room_master_table. The second is also accepted when checking older files. If the stored
    // hash matches neither, the open fails instead of reading tables of unknown shape. A change to
    // any CREATE statement therefore needs a new version, a new hash and a matching migration
    // together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(39) {
      // Runs on a new, empty file. It issues one CREATE TABLE IF NOT EXISTS per entity and then
      // records the identity hash. IF NOT EXISTS makes a repeated call harmless, but an existing
      // table with a different shape is left as it is, and only the schema check in
      // onValidateSchema would notice it. Every entity table is keyed on a single NOT NULL text
      // column. Apart from a few integers, the columns are nullable TEXT, so amounts, counts and
      // times are all stored as text.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // COLLATE NOCASE makes the subreddit key compare case-insensitively. For example, after a
        // row keyed "Cats" exists, inserting "cats" is a primary-key conflict rather than a second
        // row. nextPageKey is a nullable INTEGER, so a row can exist with no next key at all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubredditRemoteKey` (`subreddit` TEXT NOT NULL COLLATE NOCASE, `nextPageKey` INTEGER, PRIMARY KEY(`subreddit`))");
        // In ShopGoodsVo, checked is an INTEGER NOT NULL column, so every insert must give it a
        // value. The other non-key columns are nullable TEXT and may be omitted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopGoodsVo` (`checked` INTEGER NOT NULL, `id` TEXT NOT NULL, `thumb` TEXT, `title` TEXT, `catids` TEXT, `is_rec` TEXT, `rec_sort` TEXT, `isonline` TEXT, `catname` TEXT, PRIMARY KEY(`id`))");
        // GoodsCategoryVo stores parentid and subset as plain nullable text. No foreign key is
        // declared, so SQLite enforces no link between rows of this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoodsCategoryVo` (`id` TEXT NOT NULL, `shopid` TEXT, `catname` TEXT, `parentid` TEXT, `base_category_id` TEXT, `thumb` TEXT, `xcx_index` TEXT, `status` TEXT, `sort` TEXT, `subset` TEXT, PRIMARY KEY(`id`))");
        // OfflineGoodsVo has two NOT NULL text columns: id, which is the key, and base_id, which
        // is not. Two rows may therefore share a base_id but never an id. selected is a NOT NULL
        // integer as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineGoodsVo` (`id` TEXT NOT NULL, `base_id` TEXT NOT NULL, `title` TEXT, `catname` TEXT, `brand_id` TEXT, `brand` TEXT, `big_category` TEXT, `small_category` TEXT, `thumb` TEXT, `barcode` TEXT, `detail` TEXT, `spec` TEXT, `weight` TEXT, `avg_price` TEXT, `spec_price` TEXT, `memprice` TEXT, `reserve` TEXT, `thumbList` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineCategoryVo` (`id` TEXT NOT NULL, `name` TEXT, `subset` TEXT, PRIMARY KEY(`id`))");
        // OrderVo is keyed by order_id rather than id. Its two integer columns, is_pay and
        // order_type, are nullable, unlike the selected-style integers in other tables. A missing
        // value is therefore stored as NULL instead of forcing a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderVo` (`order_id` TEXT NOT NULL, `order_sn` TEXT, `order_amount` TEXT, `userid` TEXT, `add_time` TEXT, `address_id` TEXT, `order_state` TEXT, `refund_state` TEXT, `payment_code` TEXT, `shipping_fee` TEXT, `shipping_method` TEXT, `shipping_code` TEXT, `sales_type` TEXT, `a_username` TEXT, `a_phone` TEXT, `logistics_code` TEXT, `truename` TEXT, `group_name` TEXT, `name` TEXT, `phone` TEXT, `stateid` TEXT, `statename` TEXT, `othersend` TEXT, `sales_freight` TEXT, `is_pay` INTEGER, `order_type` INTEGER, `sales_goods` TEXT, `total_cz_price` TEXT, `total_sales_price` TEXT, PRIMARY KEY(`order_id`))");
        // GoodsSelectedVo is keyed by spec_id, so it holds at most one row per spec_id. Here
        // base_id is nullable, unlike in OfflineGoodsVo, where the same-named column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoodsSelectedVo` (`spec_id` TEXT NOT NULL, `base_id` TEXT, `brand_id` TEXT, `brand` TEXT, `big_category` TEXT, `small_category` TEXT, `spec_name` TEXT, `spec_name_s` TEXT, `spec` TEXT, `spec2` TEXT, `marketprice` TEXT, `spec_price` TEXT, `memprice` TEXT, `expweight` TEXT, `thumb` TEXT, `isonline` TEXT, `barcode` TEXT, `is_default` TEXT, `base_name` TEXT, `reserve` TEXT, PRIMARY KEY(`spec_id`))");
        // ActGoodsVo requires both id and spec_id to be non-null, but only id is the key. Several
        // rows can carry the same spec_id as long as their ids differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActGoodsVo` (`id` TEXT NOT NULL, `spec_id` TEXT NOT NULL, `title` TEXT, `numbers` TEXT, `spec_name` TEXT, `catname` TEXT, `brand` TEXT, `thumb` TEXT, `spec_price` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActGroupVo` (`id` TEXT NOT NULL, `shopid` TEXT, `name` TEXT, `starttime` TEXT, `endtime` TEXT, `validtime` TEXT, `goods_id` TEXT, `spec_id` TEXT, `status` TEXT, `description` TEXT, `countuser` TEXT, `goods_name` TEXT, `spec_name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActSpecialVo` (`id` TEXT NOT NULL, `actname` TEXT, `starttime` TEXT, `endtime` TEXT, `status` TEXT, `partake_member` TEXT, `mids` TEXT, `fullprice` TEXT, `type` TEXT, `lessprice` TEXT, `discount` TEXT, `partake_name` TEXT, `numpeople` TEXT, `numorder` TEXT, `numamount` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActSpikeVo` (`id` TEXT NOT NULL, `shopid` TEXT, `name` TEXT, `showtime` TEXT, `starttime` TEXT, `endtime` TEXT, `goods_id` TEXT, `spec_id` TEXT, `status` TEXT, `description` TEXT, `countuser` TEXT, `countorder` TEXT, `countmoney` TEXT, PRIMARY KEY(`id`))");
        // MemberVo ends with selected, an INTEGER NOT NULL column, the same pattern used by
        // OfflineGoodsVo, ActGoodsVo and DistGoodsVo.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MemberVo` (`id` TEXT NOT NULL, `name` TEXT, `phone` TEXT, `shopid` TEXT, `consume_amount` TEXT, `sex` TEXT, `birthday` TEXT, `inputtime` TEXT, `integral` TEXT, `consume_numbers` TEXT, `last_consume` TEXT, `shop_name` TEXT, `pet_list` TEXT, `balance` TEXT, `address` TEXT, `note` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // MemberSelectedVo is the smallest entity table, with just the id key and a nullable name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MemberSelectedVo` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // ActGoodsSelectedVo has a column named limit, an SQL keyword. The backquotes around every
        // identifier in these statements let it serve as a column name. Any hand-written SQL that
        // touches this column has to quote it the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActGoodsSelectedVo` (`id` TEXT NOT NULL, `goods_id` TEXT, `base_id` TEXT, `shopid` TEXT, `thumb` TEXT, `title` TEXT, `spec` TEXT, `spec1` TEXT, `spec2` TEXT, `spec_price` TEXT, `numbers` TEXT, `num` TEXT, `limit` TEXT, `price` TEXT, PRIMARY KEY(`id`))");
        // ShopBaseInfoVo is the widest table, with 35 columns. Every column except the id key is
        // nullable TEXT, including the many is_ flag columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopBaseInfoVo` (`id` TEXT NOT NULL, `shopname` TEXT, `domain` TEXT, `work_start` TEXT, `work_end` TEXT, `telephone` TEXT, `is_ratio` TEXT, `cardpay` TEXT, `shipping_home` TEXT, `exp_amount` TEXT, `mini_amount` TEXT, `ispay` TEXT, `islinedownpay` TEXT, `shipping_far` TEXT, `prefix` TEXT, `wechat` TEXT, `qrcode` TEXT, `province` TEXT, `city` TEXT, `area` TEXT, `is_upper` TEXT, `competence` TEXT, `competence_s` TEXT, `xcx_competence` TEXT, `is_sales` TEXT, `is_far` TEXT, `is_home` TEXT, `is_stock` TEXT, `is_service` TEXT, `is_self` TEXT, `is_reminder` TEXT, `is_service_address` TEXT, `is_service_with` TEXT, `is_service_automatic` TEXT, `service_max` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PreProjectVo` (`id` TEXT NOT NULL, `title` TEXT, `intro` TEXT, `type` TEXT, `service_type` TEXT, `inputtime` TEXT, `orders` TEXT, `comments` TEXT, `shopid` TEXT, `is_deposit` TEXT, `deposit` TEXT, `is_top` TEXT, `project_count` TEXT, `type_name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdVo` (`id` TEXT NOT NULL, `ad_name` TEXT, `thumb` TEXT, `url` TEXT, `position_id` TEXT, `shopid` TEXT, `inputtime` TEXT, `type` TEXT, `catproid` TEXT, `ps_name` TEXT, `width` TEXT, `height` TEXT, PRIMARY KEY(`id`))");
        // FreightVo uses key and count as column names. Like limit elsewhere, they appear only
        // inside backquotes, which keeps any keyword meaning out of the way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FreightVo` (`id` TEXT NOT NULL, `type` TEXT, `name` TEXT, `is_mail` TEXT, `mail_quota` TEXT, `is_default` TEXT, `key` TEXT, `count` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CardVo` (`id` TEXT NOT NULL, `shopid` TEXT, `type` TEXT, `base_card_id` TEXT, `issms` TEXT, `inputtime` TEXT, `name` TEXT, `price` TEXT, `valid_type` TEXT, `card_type` TEXT, `discount` TEXT, `note` TEXT, `gift` TEXT, `thumb` TEXT, PRIMARY KEY(`id`))");
        // ProvinceVo, CityVo, CountyVo and CountrysideVo share the exact shape id, pid, name. pid
        // is plain nullable text with no foreign-key clause, so SQLite enforces no relation on it
        // in any of the four.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProvinceVo` (`id` TEXT NOT NULL, `pid` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CityVo` (`id` TEXT NOT NULL, `pid` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CountyVo` (`id` TEXT NOT NULL, `pid` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CountrysideVo` (`id` TEXT NOT NULL, `pid` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // HomeVo holds only an id key and a single nullable text column, config.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeVo` (`id` TEXT NOT NULL, `config` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DistMyGoodsVo` (`id` TEXT NOT NULL, `title` TEXT, `thumb` TEXT, `is_rec` TEXT, `rec_sort` TEXT, `isonline` TEXT, `spec_name` TEXT, `spec_name_s` TEXT, `cz_price` TEXT, `spec_price` TEXT, `memprice` TEXT, `brand` TEXT, `catname` TEXT, `cz_spec_id` TEXT, `sku` TEXT, `stock` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DistLogVo` (`id` TEXT NOT NULL, `shop_id` TEXT, `notice_id` TEXT, `goods_title` TEXT, `type_val` TEXT, `cz_goods_id` TEXT, `contents` TEXT, `notice_type` TEXT, `inputtime` TEXT, `thumb` TEXT, `status` TEXT, `is_del` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DistRecordVo` (`id` TEXT NOT NULL, `shopid` TEXT, `goods_id` TEXT, `spec_id` TEXT, `brand` TEXT, `catname` TEXT, `goods_name` TEXT, `spec_name` TEXT, `spec_name_s` TEXT, `cz_price` TEXT, `spec_price` TEXT, `thumb` TEXT, `memprice` TEXT, `type` TEXT, `add_time` TEXT, PRIMARY KEY(`id`))");
        // DistReportVo is keyed by goods_id, so a table holds at most one report row per goods_id.
        // Its sortType column is an INTEGER NOT NULL, the only non-key column here that must
        // always be set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DistReportVo` (`goods_id` TEXT NOT NULL, `goods_name` TEXT, `goods_price` TEXT, `thumb` TEXT, `goods_pay_price` TEXT, `goods_num` TEXT, `sales_type` TEXT, `order_amount` TEXT, `goods_amount` TEXT, `order_count` TEXT, `average_amount` TEXT, `average_order` TEXT, `profit` TEXT, `sortType` INTEGER NOT NULL, PRIMARY KEY(`goods_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DistOrderVo` (`id` TEXT NOT NULL, `order_id` TEXT, `order_sn` TEXT, `status` TEXT, `freight` TEXT, `userid` TEXT, `username` TEXT, `phone` TEXT, `total` TEXT, `inputtime` TEXT, `pay_order_sn` TEXT, `pay_status` TEXT, `shopid` TEXT, `truename` TEXT, `total_price` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DistGoodsVo` (`id` TEXT NOT NULL, `thumb` TEXT, `type` TEXT, `img` TEXT, `name` TEXT, `spec` TEXT, `property_price` TEXT, `cz_price` TEXT, `brand` TEXT, `productid` TEXT, `category` TEXT, `stock` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // BatchVo is keyed by cz_spec_id. Inserting two batch rows with the same cz_spec_id is a
        // primary-key conflict.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BatchVo` (`cz_spec_id` TEXT NOT NULL, `bigid` TEXT, `smallid` TEXT, `speclist` TEXT, `title` TEXT, `img` TEXT, `property_price` TEXT, `cz_price` TEXT, `category` TEXT, PRIMARY KEY(`cz_spec_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WechatPushVo` (`id` TEXT NOT NULL, `errcode` TEXT, `phone` TEXT, `remark` TEXT, `truename` TEXT, `typename` TEXT, `datetime` TEXT, `state` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WechatMenuVo` (`id` TEXT NOT NULL, `shopid` TEXT, `name` TEXT, `url` TEXT, `parentname` TEXT, `typename` TEXT, PRIMARY KEY(`id`))");
        // room_master_table is created here but is absent from the drop, delete and invalidation
        // lists. dropAllTables, clearAllTables and the tracker therefore never remove it, empty it
        // or watch it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps the table at a single row: running it again
        // replaces that row instead of adding another. This hash string must stay exactly equal to
        // the first hash passed to RoomOpenHelper. Otherwise a file created by this code would
        // fail its own identity check the next time it is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd58c565d965fddd043006d9d835e3bfd')");
      }

      // Drops every entity table, in creation order, during a destructive migration, and notifies
      // registered callbacks only after all drops are done. No foreign keys link these tables, so
      // the drop order does not matter to SQLite. room_master_table is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SubredditRemoteKey`");
        _db.execSQL("DROP TABLE IF EXISTS `ShopGoodsVo`");
        _db.execSQL("DROP TABLE IF EXISTS `GoodsCategoryVo`");
        _db.execSQL("DROP TABLE IF EXISTS `OfflineGoodsVo`");
        _db.execSQL("DROP TABLE IF EXISTS `OfflineCategoryVo`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderVo`");
        _db.execSQL("DROP TABLE IF EXISTS `GoodsSelectedVo`");
        _db.execSQL("DROP TABLE IF EXISTS `ActGoodsVo`");
        _db.execSQL("DROP TABLE IF EXISTS `ActGroupVo`");
        _db.execSQL("DROP TABLE IF EXISTS `ActSpecialVo`");
        _db.execSQL("DROP TABLE IF EXISTS `ActSpikeVo`");
        _db.execSQL("DROP TABLE IF EXISTS `MemberVo`");
        _db.execSQL("DROP TABLE IF EXISTS `MemberSelectedVo`");
        _db.execSQL("DROP TABLE IF EXISTS `ActGoodsSelectedVo`");
        _db.execSQL("DROP TABLE IF EXISTS `ShopBaseInfoVo`");
        _db.execSQL("DROP TABLE IF EXISTS `PreProjectVo`");
        _db.execSQL("DROP TABLE IF EXISTS `AdVo`");
        _db.execSQL("DROP TABLE IF EXISTS `FreightVo`");
        _db.execSQL("DROP TABLE IF EXISTS `CardVo`");
        _db.execSQL("DROP TABLE IF EXISTS `ProvinceVo`");
        _db.execSQL("DROP TABLE IF EXISTS `CityVo`");
        _db.execSQL("DROP TABLE IF EXISTS `CountyVo`");
        _db.execSQL("DROP TABLE IF EXISTS `CountrysideVo`");
        _db.execSQL("DROP TABLE IF EXISTS `HomeVo`");
        _db.execSQL("DROP TABLE IF EXISTS `DistMyGoodsVo`");
        _db.execSQL("DROP TABLE IF EXISTS `DistLogVo`");
        _db.execSQL("DROP TABLE IF EXISTS `DistRecordVo`");
        _db.execSQL("DROP TABLE IF EXISTS `DistReportVo`");
        _db.execSQL("DROP TABLE IF EXISTS `DistOrderVo`");
        _db.execSQL("DROP TABLE IF EXISTS `DistGoodsVo`");
        _db.execSQL("DROP TABLE IF EXISTS `BatchVo`");
        _db.execSQL("DROP TABLE IF EXISTS `WechatPushVo`");
        _db.execSQL("DROP TABLE IF EXISTS `WechatMenuVo`");
        // mCallbacks is null when no callbacks were registered, and the guard prevents a
        // NullPointerException in that case. The loop reads the size once and indexes directly,
        // calling onDestructiveMigration on each callback in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Passes the creation event to the registered callbacks for a file that was just created.
      // The open helper calls this after createAllTables, so every table exists by the time a
      // callback runs. With no callbacks registered, it does nothing.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened. It first stores the open handle in mDatabase, then sets
      // up the invalidation tracker on that handle, and only then notifies callbacks. A callback
      // that reads or writes during onOpen therefore works on a database whose handle and change
      // tracking are already in place. Moving the callback loop earlier could let callback writes
      // happen before tracking is set up.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before anything that uses the superclass's database access. Both
        // the tracker setup and callback code may rely on it.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this exact handle. The tracker was built with the
        // table names listed in createInvalidationTracker, and those are the only tables it will
        // report.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration steps and removes Room's FTS content-sync triggers, so migrations
      // run without them. The shadow-table map in createInvalidationTracker is empty, so this
      // schema declares no FTS tables whose triggers it would create.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because there are no FTS sync triggers to recreate after a migration. Nothing
      // else needs to happen once migration steps finish.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in the opened file against the shape the entities expect, one table at a
      // time in creation order. For each table it builds an expected TableInfo from a column map
      // plus empty foreign-key and index sets, reads the actual shape with TableInfo.read, and
      // compares the two with equals. The first mismatch returns an invalid result whose message
      // shows both shapes. Later tables are not checked, so fixing one mismatch can reveal the
      // next on the following run.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each map's initial capacity is the table's column count, here 2. It affects only
        // allocation and has no bearing on what the comparison checks.
        final HashMap<String, TableInfo.Column> _columnsSubredditRemoteKey = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, declared type, NOT NULL flag, primary-key position,
        // default value and origin. subreddit is NOT NULL with position 1, the only key column.
        // nextPageKey has position 0, meaning it is not part of the key, and it is nullable. No
        // argument names a collation, so the NOCASE clause from createAllTables is outside what
        // this check compares.
        _columnsSubredditRemoteKey.put("subreddit", new TableInfo.Column("subreddit", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubredditRemoteKey.put("nextPageKey", new TableInfo.Column("nextPageKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubredditRemoteKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubredditRemoteKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubredditRemoteKey = new TableInfo("SubredditRemoteKey", _columnsSubredditRemoteKey, _foreignKeysSubredditRemoteKey, _indicesSubredditRemoteKey);
        // TableInfo.read takes the table's shape from the open file by name. If the table is
        // missing entirely, the read shape has no columns, equals fails, and the message's Found
        // part shows that empty shape.
        final TableInfo _existingSubredditRemoteKey = TableInfo.read(_db, "SubredditRemoteKey");
        if (! _infoSubredditRemoteKey.equals(_existingSubredditRemoteKey)) {
          // The message names the table and its entity class, then prints the expected and found
          // shapes on separate lines. A migration that left a column with the wrong type or
          // nullability shows up directly in that diff.
          return new RoomOpenHelper.ValidationResult(false, "SubredditRemoteKey(com.calmeno.clb.wechat.mall.api.entity.SubredditRemoteKey).\n"
                  + " Expected:\n" + _infoSubredditRemoteKey + "\n"
                  + " Found:\n" + _existingSubredditRemoteKey);
        }
        // Worked example: the map holds 9 columns. checked is INTEGER, NOT NULL, key position 0;
        // id is TEXT, NOT NULL, position 1. If an older file stored checked as nullable, the NOT
        // NULL flag would differ, equals would fail, and the method would return invalid here,
        // naming ShopGoodsVo, before it ever looked at GoodsCategoryVo.
        final HashMap<String, TableInfo.Column> _columnsShopGoodsVo = new HashMap<String, TableInfo.Column>(9);
        _columnsShopGoodsVo.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopGoodsVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopGoodsVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopGoodsVo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopGoodsVo.put("catids", new TableInfo.Column("catids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopGoodsVo.put("is_rec", new TableInfo.Column("is_rec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopGoodsVo.put("rec_sort", new TableInfo.Column("rec_sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopGoodsVo.put("isonline", new TableInfo.Column("isonline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopGoodsVo.put("catname", new TableInfo.Column("catname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopGoodsVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopGoodsVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopGoodsVo = new TableInfo("ShopGoodsVo", _columnsShopGoodsVo, _foreignKeysShopGoodsVo, _indicesShopGoodsVo);
        final TableInfo _existingShopGoodsVo = TableInfo.read(_db, "ShopGoodsVo");
        if (! _infoShopGoodsVo.equals(_existingShopGoodsVo)) {
          return new RoomOpenHelper.ValidationResult(false, "ShopGoodsVo(com.calmeno.clb.wechat.mall.api.entity.ShopGoodsVo).\n"
                  + " Expected:\n" + _infoShopGoodsVo + "\n"
                  + " Found:\n" + _existingShopGoodsVo);
        }
        // GoodsCategoryVo expects 10 columns with id as the only NOT NULL one. A file that lacks
        // any of them, or has an extra one, fails this comparison.
        final HashMap<String, TableInfo.Column> _columnsGoodsCategoryVo = new HashMap<String, TableInfo.Column>(10);
        _columnsGoodsCategoryVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategoryVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategoryVo.put("catname", new TableInfo.Column("catname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategoryVo.put("parentid", new TableInfo.Column("parentid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategoryVo.put("base_category_id", new TableInfo.Column("base_category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategoryVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategoryVo.put("xcx_index", new TableInfo.Column("xcx_index", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategoryVo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategoryVo.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategoryVo.put("subset", new TableInfo.Column("subset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodsCategoryVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodsCategoryVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoodsCategoryVo = new TableInfo("GoodsCategoryVo", _columnsGoodsCategoryVo, _foreignKeysGoodsCategoryVo, _indicesGoodsCategoryVo);
        final TableInfo _existingGoodsCategoryVo = TableInfo.read(_db, "GoodsCategoryVo");
        if (! _infoGoodsCategoryVo.equals(_existingGoodsCategoryVo)) {
          return new RoomOpenHelper.ValidationResult(false, "GoodsCategoryVo(com.calmeno.clb.wechat.mall.api.entity.GoodsCategoryVo).\n"
                  + " Expected:\n" + _infoGoodsCategoryVo + "\n"
                  + " Found:\n" + _existingGoodsCategoryVo);
        }
        // OfflineGoodsVo expects 19 columns. base_id shows the NOT NULL but non-key case: true for
        // the flag, 0 for the position. A file where base_id was declared nullable fails here even
        // though the key column is correct.
        final HashMap<String, TableInfo.Column> _columnsOfflineGoodsVo = new HashMap<String, TableInfo.Column>(19);
        _columnsOfflineGoodsVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("base_id", new TableInfo.Column("base_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("catname", new TableInfo.Column("catname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("brand_id", new TableInfo.Column("brand_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("big_category", new TableInfo.Column("big_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("small_category", new TableInfo.Column("small_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("spec", new TableInfo.Column("spec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("avg_price", new TableInfo.Column("avg_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("spec_price", new TableInfo.Column("spec_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("memprice", new TableInfo.Column("memprice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("reserve", new TableInfo.Column("reserve", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("thumbList", new TableInfo.Column("thumbList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineGoodsVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineGoodsVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineGoodsVo = new TableInfo("OfflineGoodsVo", _columnsOfflineGoodsVo, _foreignKeysOfflineGoodsVo, _indicesOfflineGoodsVo);
        final TableInfo _existingOfflineGoodsVo = TableInfo.read(_db, "OfflineGoodsVo");
        if (! _infoOfflineGoodsVo.equals(_existingOfflineGoodsVo)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineGoodsVo(com.calmeno.clb.wechat.mall.api.entity.OfflineGoodsVo).\n"
                  + " Expected:\n" + _infoOfflineGoodsVo + "\n"
                  + " Found:\n" + _existingOfflineGoodsVo);
        }
        final HashMap<String, TableInfo.Column> _columnsOfflineCategoryVo = new HashMap<String, TableInfo.Column>(3);
        _columnsOfflineCategoryVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCategoryVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCategoryVo.put("subset", new TableInfo.Column("subset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineCategoryVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineCategoryVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineCategoryVo = new TableInfo("OfflineCategoryVo", _columnsOfflineCategoryVo, _foreignKeysOfflineCategoryVo, _indicesOfflineCategoryVo);
        final TableInfo _existingOfflineCategoryVo = TableInfo.read(_db, "OfflineCategoryVo");
        if (! _infoOfflineCategoryVo.equals(_existingOfflineCategoryVo)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineCategoryVo(com.calmeno.clb.wechat.mall.api.entity.OfflineCategoryVo).\n"
                  + " Expected:\n" + _infoOfflineCategoryVo + "\n"
                  + " Found:\n" + _existingOfflineCategoryVo);
        }
        // OrderVo expects 29 columns keyed by order_id. is_pay and order_type expect INTEGER with
        // NOT NULL false, so a migration that made either one NOT NULL would fail here. Its
        // message names an entity class from a different package than the other tables, which
        // helps when searching for it.
        final HashMap<String, TableInfo.Column> _columnsOrderVo = new HashMap<String, TableInfo.Column>(29);
        _columnsOrderVo.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("order_sn", new TableInfo.Column("order_sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("order_amount", new TableInfo.Column("order_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("add_time", new TableInfo.Column("add_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("address_id", new TableInfo.Column("address_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("order_state", new TableInfo.Column("order_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("refund_state", new TableInfo.Column("refund_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("payment_code", new TableInfo.Column("payment_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("shipping_fee", new TableInfo.Column("shipping_fee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("shipping_method", new TableInfo.Column("shipping_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("shipping_code", new TableInfo.Column("shipping_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("sales_type", new TableInfo.Column("sales_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("a_username", new TableInfo.Column("a_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("a_phone", new TableInfo.Column("a_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("logistics_code", new TableInfo.Column("logistics_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("truename", new TableInfo.Column("truename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("stateid", new TableInfo.Column("stateid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("statename", new TableInfo.Column("statename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("othersend", new TableInfo.Column("othersend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("sales_freight", new TableInfo.Column("sales_freight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("is_pay", new TableInfo.Column("is_pay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("order_type", new TableInfo.Column("order_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("sales_goods", new TableInfo.Column("sales_goods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("total_cz_price", new TableInfo.Column("total_cz_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("total_sales_price", new TableInfo.Column("total_sales_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderVo = new TableInfo("OrderVo", _columnsOrderVo, _foreignKeysOrderVo, _indicesOrderVo);
        final TableInfo _existingOrderVo = TableInfo.read(_db, "OrderVo");
        if (! _infoOrderVo.equals(_existingOrderVo)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderVo(com.calmeno.clb.wechat.mall.order.repo.OrderVo).\n"
                  + " Expected:\n" + _infoOrderVo + "\n"
                  + " Found:\n" + _existingOrderVo);
        }
        // GoodsSelectedVo expects spec_id as the key at position 1, plus 19 nullable text columns,
        // 20 in all.
        final HashMap<String, TableInfo.Column> _columnsGoodsSelectedVo = new HashMap<String, TableInfo.Column>(20);
        _columnsGoodsSelectedVo.put("spec_id", new TableInfo.Column("spec_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("base_id", new TableInfo.Column("base_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("brand_id", new TableInfo.Column("brand_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("big_category", new TableInfo.Column("big_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("small_category", new TableInfo.Column("small_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("spec_name", new TableInfo.Column("spec_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("spec_name_s", new TableInfo.Column("spec_name_s", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("spec", new TableInfo.Column("spec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("spec2", new TableInfo.Column("spec2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("marketprice", new TableInfo.Column("marketprice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("spec_price", new TableInfo.Column("spec_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("memprice", new TableInfo.Column("memprice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("expweight", new TableInfo.Column("expweight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("isonline", new TableInfo.Column("isonline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("is_default", new TableInfo.Column("is_default", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("base_name", new TableInfo.Column("base_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("reserve", new TableInfo.Column("reserve", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodsSelectedVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodsSelectedVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoodsSelectedVo = new TableInfo("GoodsSelectedVo", _columnsGoodsSelectedVo, _foreignKeysGoodsSelectedVo, _indicesGoodsSelectedVo);
        final TableInfo _existingGoodsSelectedVo = TableInfo.read(_db, "GoodsSelectedVo");
        if (! _infoGoodsSelectedVo.equals(_existingGoodsSelectedVo)) {
          return new RoomOpenHelper.ValidationResult(false, "GoodsSelectedVo(com.calmeno.clb.wechat.mall.api.entity.GoodsSelectedVo).\n"
                  + " Expected:\n" + _infoGoodsSelectedVo + "\n"
                  + " Found:\n" + _existingGoodsSelectedVo);
        }
        // ActGoodsVo expects both id and spec_id with NOT NULL true, but only id has key position
        // 1. Giving spec_id a key position would describe a two-column key that this table does
        // not have.
        final HashMap<String, TableInfo.Column> _columnsActGoodsVo = new HashMap<String, TableInfo.Column>(10);
        _columnsActGoodsVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsVo.put("spec_id", new TableInfo.Column("spec_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsVo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsVo.put("numbers", new TableInfo.Column("numbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsVo.put("spec_name", new TableInfo.Column("spec_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsVo.put("catname", new TableInfo.Column("catname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsVo.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsVo.put("spec_price", new TableInfo.Column("spec_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsVo.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActGoodsVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActGoodsVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActGoodsVo = new TableInfo("ActGoodsVo", _columnsActGoodsVo, _foreignKeysActGoodsVo, _indicesActGoodsVo);
        final TableInfo _existingActGoodsVo = TableInfo.read(_db, "ActGoodsVo");
        if (! _infoActGoodsVo.equals(_existingActGoodsVo)) {
          return new RoomOpenHelper.ValidationResult(false, "ActGoodsVo(com.calmeno.clb.wechat.mall.api.entity.ActGoodsVo).\n"
                  + " Expected:\n" + _infoActGoodsVo + "\n"
                  + " Found:\n" + _existingActGoodsVo);
        }
        final HashMap<String, TableInfo.Column> _columnsActGroupVo = new HashMap<String, TableInfo.Column>(13);
        _columnsActGroupVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("starttime", new TableInfo.Column("starttime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("endtime", new TableInfo.Column("endtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("validtime", new TableInfo.Column("validtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("goods_id", new TableInfo.Column("goods_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("spec_id", new TableInfo.Column("spec_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("countuser", new TableInfo.Column("countuser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("goods_name", new TableInfo.Column("goods_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("spec_name", new TableInfo.Column("spec_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActGroupVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActGroupVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActGroupVo = new TableInfo("ActGroupVo", _columnsActGroupVo, _foreignKeysActGroupVo, _indicesActGroupVo);
        final TableInfo _existingActGroupVo = TableInfo.read(_db, "ActGroupVo");
        if (! _infoActGroupVo.equals(_existingActGroupVo)) {
          return new RoomOpenHelper.ValidationResult(false, "ActGroupVo(com.calmeno.clb.wechat.mall.api.entity.ActGroupVo).\n"
                  + " Expected:\n" + _infoActGroupVo + "\n"
                  + " Found:\n" + _existingActGroupVo);
        }
        // ActSpecialVo expects 15 columns, all nullable TEXT except the id key. Counters such as
        // numpeople and numorder are checked as TEXT, not INTEGER.
        final HashMap<String, TableInfo.Column> _columnsActSpecialVo = new HashMap<String, TableInfo.Column>(15);
        _columnsActSpecialVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("actname", new TableInfo.Column("actname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("starttime", new TableInfo.Column("starttime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("endtime", new TableInfo.Column("endtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("partake_member", new TableInfo.Column("partake_member", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("mids", new TableInfo.Column("mids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("fullprice", new TableInfo.Column("fullprice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("lessprice", new TableInfo.Column("lessprice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("partake_name", new TableInfo.Column("partake_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("numpeople", new TableInfo.Column("numpeople", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("numorder", new TableInfo.Column("numorder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("numamount", new TableInfo.Column("numamount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActSpecialVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActSpecialVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActSpecialVo = new TableInfo("ActSpecialVo", _columnsActSpecialVo, _foreignKeysActSpecialVo, _indicesActSpecialVo);
        final TableInfo _existingActSpecialVo = TableInfo.read(_db, "ActSpecialVo");
        if (! _infoActSpecialVo.equals(_existingActSpecialVo)) {
          return new RoomOpenHelper.ValidationResult(false, "ActSpecialVo(com.calmeno.clb.wechat.mall.api.entity.ActSpecialVo).\n"
                  + " Expected:\n" + _infoActSpecialVo + "\n"
                  + " Found:\n" + _existingActSpecialVo);
        }
        final HashMap<String, TableInfo.Column> _columnsActSpikeVo = new HashMap<String, TableInfo.Column>(13);
        _columnsActSpikeVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("showtime", new TableInfo.Column("showtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("starttime", new TableInfo.Column("starttime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("endtime", new TableInfo.Column("endtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("goods_id", new TableInfo.Column("goods_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("spec_id", new TableInfo.Column("spec_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("countuser", new TableInfo.Column("countuser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("countorder", new TableInfo.Column("countorder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("countmoney", new TableInfo.Column("countmoney", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActSpikeVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActSpikeVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActSpikeVo = new TableInfo("ActSpikeVo", _columnsActSpikeVo, _foreignKeysActSpikeVo, _indicesActSpikeVo);
        final TableInfo _existingActSpikeVo = TableInfo.read(_db, "ActSpikeVo");
        if (! _infoActSpikeVo.equals(_existingActSpikeVo)) {
          return new RoomOpenHelper.ValidationResult(false, "ActSpikeVo(com.calmeno.clb.wechat.mall.api.entity.ActSpikeVo).\n"
                  + " Expected:\n" + _infoActSpikeVo + "\n"
                  + " Found:\n" + _existingActSpikeVo);
        }
        // MemberVo expects 17 columns. The last, selected, must be INTEGER and NOT NULL, which
        // matches its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMemberVo = new HashMap<String, TableInfo.Column>(17);
        _columnsMemberVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("consume_amount", new TableInfo.Column("consume_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("inputtime", new TableInfo.Column("inputtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("integral", new TableInfo.Column("integral", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("consume_numbers", new TableInfo.Column("consume_numbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("last_consume", new TableInfo.Column("last_consume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("shop_name", new TableInfo.Column("shop_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("pet_list", new TableInfo.Column("pet_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemberVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMemberVo = new TableInfo("MemberVo", _columnsMemberVo, _foreignKeysMemberVo, _indicesMemberVo);
        final TableInfo _existingMemberVo = TableInfo.read(_db, "MemberVo");
        if (! _infoMemberVo.equals(_existingMemberVo)) {
          return new RoomOpenHelper.ValidationResult(false, "MemberVo(com.calmeno.clb.wechat.mall.api.entity.MemberVo).\n"
                  + " Expected:\n" + _infoMemberVo + "\n"
                  + " Found:\n" + _existingMemberVo);
        }
        final HashMap<String, TableInfo.Column> _columnsMemberSelectedVo = new HashMap<String, TableInfo.Column>(2);
        _columnsMemberSelectedVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberSelectedVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberSelectedVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemberSelectedVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMemberSelectedVo = new TableInfo("MemberSelectedVo", _columnsMemberSelectedVo, _foreignKeysMemberSelectedVo, _indicesMemberSelectedVo);
        final TableInfo _existingMemberSelectedVo = TableInfo.read(_db, "MemberSelectedVo");
        if (! _infoMemberSelectedVo.equals(_existingMemberSelectedVo)) {
          return new RoomOpenHelper.ValidationResult(false, "MemberSelectedVo(com.calmeno.clb.wechat.mall.api.entity.MemberSelectedVo).\n"
                  + " Expected:\n" + _infoMemberSelectedVo + "\n"
                  + " Found:\n" + _existingMemberSelectedVo);
        }
        // The key "limit" here is just a Java string used for the map lookup. Quoting matters only
        // in SQL text, not in this comparison.
        final HashMap<String, TableInfo.Column> _columnsActGoodsSelectedVo = new HashMap<String, TableInfo.Column>(14);
        _columnsActGoodsSelectedVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("goods_id", new TableInfo.Column("goods_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("base_id", new TableInfo.Column("base_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("spec", new TableInfo.Column("spec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("spec1", new TableInfo.Column("spec1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("spec2", new TableInfo.Column("spec2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("spec_price", new TableInfo.Column("spec_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("numbers", new TableInfo.Column("numbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("num", new TableInfo.Column("num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("limit", new TableInfo.Column("limit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActGoodsSelectedVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActGoodsSelectedVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActGoodsSelectedVo = new TableInfo("ActGoodsSelectedVo", _columnsActGoodsSelectedVo, _foreignKeysActGoodsSelectedVo, _indicesActGoodsSelectedVo);
        final TableInfo _existingActGoodsSelectedVo = TableInfo.read(_db, "ActGoodsSelectedVo");
        if (! _infoActGoodsSelectedVo.equals(_existingActGoodsSelectedVo)) {
          return new RoomOpenHelper.ValidationResult(false, "ActGoodsSelectedVo(com.calmeno.clb.wechat.mall.api.entity.ActGoodsSelectedVo).\n"
                  + " Expected:\n" + _infoActGoodsSelectedVo + "\n"
                  + " Found:\n" + _existingActGoodsSelectedVo);
        }
        // ShopBaseInfoVo's 35-column map is the longest expected shape. Adding one field to the
        // entity without a matching migration changes this map and makes an existing file fail at
        // this table.
        final HashMap<String, TableInfo.Column> _columnsShopBaseInfoVo = new HashMap<String, TableInfo.Column>(35);
        _columnsShopBaseInfoVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("shopname", new TableInfo.Column("shopname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("work_start", new TableInfo.Column("work_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("work_end", new TableInfo.Column("work_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_ratio", new TableInfo.Column("is_ratio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("cardpay", new TableInfo.Column("cardpay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("shipping_home", new TableInfo.Column("shipping_home", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("exp_amount", new TableInfo.Column("exp_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("mini_amount", new TableInfo.Column("mini_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("ispay", new TableInfo.Column("ispay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("islinedownpay", new TableInfo.Column("islinedownpay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("shipping_far", new TableInfo.Column("shipping_far", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("wechat", new TableInfo.Column("wechat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("qrcode", new TableInfo.Column("qrcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_upper", new TableInfo.Column("is_upper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("competence", new TableInfo.Column("competence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("competence_s", new TableInfo.Column("competence_s", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("xcx_competence", new TableInfo.Column("xcx_competence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_sales", new TableInfo.Column("is_sales", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_far", new TableInfo.Column("is_far", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_home", new TableInfo.Column("is_home", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_stock", new TableInfo.Column("is_stock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_service", new TableInfo.Column("is_service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_self", new TableInfo.Column("is_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_reminder", new TableInfo.Column("is_reminder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_service_address", new TableInfo.Column("is_service_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_service_with", new TableInfo.Column("is_service_with", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_service_automatic", new TableInfo.Column("is_service_automatic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("service_max", new TableInfo.Column("service_max", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopBaseInfoVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopBaseInfoVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopBaseInfoVo = new TableInfo("ShopBaseInfoVo", _columnsShopBaseInfoVo, _foreignKeysShopBaseInfoVo, _indicesShopBaseInfoVo);
        final TableInfo _existingShopBaseInfoVo = TableInfo.read(_db, "ShopBaseInfoVo");
        if (! _infoShopBaseInfoVo.equals(_existingShopBaseInfoVo)) {
          return new RoomOpenHelper.ValidationResult(false, "ShopBaseInfoVo(com.calmeno.clb.wechat.mall.api.entity.ShopBaseInfoVo).\n"
                  + " Expected:\n" + _infoShopBaseInfoVo + "\n"
                  + " Found:\n" + _existingShopBaseInfoVo);
        }
        final HashMap<String, TableInfo.Column> _columnsPreProjectVo = new HashMap<String, TableInfo.Column>(14);
        _columnsPreProjectVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("service_type", new TableInfo.Column("service_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("inputtime", new TableInfo.Column("inputtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("orders", new TableInfo.Column("orders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("is_deposit", new TableInfo.Column("is_deposit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("deposit", new TableInfo.Column("deposit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("is_top", new TableInfo.Column("is_top", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("project_count", new TableInfo.Column("project_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("type_name", new TableInfo.Column("type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreProjectVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreProjectVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreProjectVo = new TableInfo("PreProjectVo", _columnsPreProjectVo, _foreignKeysPreProjectVo, _indicesPreProjectVo);
        final TableInfo _existingPreProjectVo = TableInfo.read(_db, "PreProjectVo");
        if (! _infoPreProjectVo.equals(_existingPreProjectVo)) {
          return new RoomOpenHelper.ValidationResult(false, "PreProjectVo(com.calmeno.clb.wechat.mall.api.entity.PreProjectVo).\n"
                  + " Expected:\n" + _infoPreProjectVo + "\n"
                  + " Found:\n" + _existingPreProjectVo);
        }
        final HashMap<String, TableInfo.Column> _columnsAdVo = new HashMap<String, TableInfo.Column>(12);
        _columnsAdVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("ad_name", new TableInfo.Column("ad_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("position_id", new TableInfo.Column("position_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("inputtime", new TableInfo.Column("inputtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("catproid", new TableInfo.Column("catproid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("ps_name", new TableInfo.Column("ps_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("width", new TableInfo.Column("width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdVo = new TableInfo("AdVo", _columnsAdVo, _foreignKeysAdVo, _indicesAdVo);
        final TableInfo _existingAdVo = TableInfo.read(_db, "AdVo");
        if (! _infoAdVo.equals(_existingAdVo)) {
          return new RoomOpenHelper.ValidationResult(false, "AdVo(com.calmeno.clb.wechat.mall.api.entity.AdVo).\n"
                  + " Expected:\n" + _infoAdVo + "\n"
                  + " Found:\n" + _existingAdVo);
        }
        final HashMap<String, TableInfo.Column> _columnsFreightVo = new HashMap<String, TableInfo.Column>(8);
        _columnsFreightVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreightVo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreightVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreightVo.put("is_mail", new TableInfo.Column("is_mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreightVo.put("mail_quota", new TableInfo.Column("mail_quota", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreightVo.put("is_default", new TableInfo.Column("is_default", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreightVo.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreightVo.put("count", new TableInfo.Column("count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFreightVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFreightVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFreightVo = new TableInfo("FreightVo", _columnsFreightVo, _foreignKeysFreightVo, _indicesFreightVo);
        final TableInfo _existingFreightVo = TableInfo.read(_db, "FreightVo");
        if (! _infoFreightVo.equals(_existingFreightVo)) {
          return new RoomOpenHelper.ValidationResult(false, "FreightVo(com.calmeno.clb.wechat.mall.api.entity.FreightVo).\n"
                  + " Expected:\n" + _infoFreightVo + "\n"
                  + " Found:\n" + _existingFreightVo);
        }
        final HashMap<String, TableInfo.Column> _columnsCardVo = new HashMap<String, TableInfo.Column>(14);
        _columnsCardVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("base_card_id", new TableInfo.Column("base_card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("issms", new TableInfo.Column("issms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("inputtime", new TableInfo.Column("inputtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("valid_type", new TableInfo.Column("valid_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("card_type", new TableInfo.Column("card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("gift", new TableInfo.Column("gift", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardVo = new TableInfo("CardVo", _columnsCardVo, _foreignKeysCardVo, _indicesCardVo);
        final TableInfo _existingCardVo = TableInfo.read(_db, "CardVo");
        if (! _infoCardVo.equals(_existingCardVo)) {
          return new RoomOpenHelper.ValidationResult(false, "CardVo(com.calmeno.clb.wechat.mall.api.entity.CardVo).\n"
                  + " Expected:\n" + _infoCardVo + "\n"
                  + " Found:\n" + _existingCardVo);
        }
        // The four area tables are checked with identical column maps, but each against its own
        // name. A file in which only one of them was altered fails only that table's check.
        final HashMap<String, TableInfo.Column> _columnsProvinceVo = new HashMap<String, TableInfo.Column>(3);
        _columnsProvinceVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvinceVo.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvinceVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProvinceVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProvinceVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProvinceVo = new TableInfo("ProvinceVo", _columnsProvinceVo, _foreignKeysProvinceVo, _indicesProvinceVo);
        final TableInfo _existingProvinceVo = TableInfo.read(_db, "ProvinceVo");
        if (! _infoProvinceVo.equals(_existingProvinceVo)) {
          return new RoomOpenHelper.ValidationResult(false, "ProvinceVo(com.calmeno.clb.wechat.mall.api.entity.ProvinceVo).\n"
                  + " Expected:\n" + _infoProvinceVo + "\n"
                  + " Found:\n" + _existingProvinceVo);
        }
        final HashMap<String, TableInfo.Column> _columnsCityVo = new HashMap<String, TableInfo.Column>(3);
        _columnsCityVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityVo.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityVo = new TableInfo("CityVo", _columnsCityVo, _foreignKeysCityVo, _indicesCityVo);
        final TableInfo _existingCityVo = TableInfo.read(_db, "CityVo");
        if (! _infoCityVo.equals(_existingCityVo)) {
          return new RoomOpenHelper.ValidationResult(false, "CityVo(com.calmeno.clb.wechat.mall.api.entity.CityVo).\n"
                  + " Expected:\n" + _infoCityVo + "\n"
                  + " Found:\n" + _existingCityVo);
        }
        final HashMap<String, TableInfo.Column> _columnsCountyVo = new HashMap<String, TableInfo.Column>(3);
        _columnsCountyVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountyVo.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountyVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountyVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountyVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountyVo = new TableInfo("CountyVo", _columnsCountyVo, _foreignKeysCountyVo, _indicesCountyVo);
        final TableInfo _existingCountyVo = TableInfo.read(_db, "CountyVo");
        if (! _infoCountyVo.equals(_existingCountyVo)) {
          return new RoomOpenHelper.ValidationResult(false, "CountyVo(com.calmeno.clb.wechat.mall.api.entity.CountyVo).\n"
                  + " Expected:\n" + _infoCountyVo + "\n"
                  + " Found:\n" + _existingCountyVo);
        }
        final HashMap<String, TableInfo.Column> _columnsCountrysideVo = new HashMap<String, TableInfo.Column>(3);
        _columnsCountrysideVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountrysideVo.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountrysideVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountrysideVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountrysideVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountrysideVo = new TableInfo("CountrysideVo", _columnsCountrysideVo, _foreignKeysCountrysideVo, _indicesCountrysideVo);
        final TableInfo _existingCountrysideVo = TableInfo.read(_db, "CountrysideVo");
        if (! _infoCountrysideVo.equals(_existingCountrysideVo)) {
          return new RoomOpenHelper.ValidationResult(false, "CountrysideVo(com.calmeno.clb.wechat.mall.api.entity.CountrysideVo).\n"
                  + " Expected:\n" + _infoCountrysideVo + "\n"
                  + " Found:\n" + _existingCountrysideVo);
        }
        // HomeVo expects exactly two columns. A file whose HomeVo table has any column besides id
        // and config fails here.
        final HashMap<String, TableInfo.Column> _columnsHomeVo = new HashMap<String, TableInfo.Column>(2);
        _columnsHomeVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeVo.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeVo = new TableInfo("HomeVo", _columnsHomeVo, _foreignKeysHomeVo, _indicesHomeVo);
        final TableInfo _existingHomeVo = TableInfo.read(_db, "HomeVo");
        if (! _infoHomeVo.equals(_existingHomeVo)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeVo(com.calmeno.clb.wechat.mall.api.entity.HomeVo).\n"
                  + " Expected:\n" + _infoHomeVo + "\n"
                  + " Found:\n" + _existingHomeVo);
        }
        final HashMap<String, TableInfo.Column> _columnsDistMyGoodsVo = new HashMap<String, TableInfo.Column>(16);
        _columnsDistMyGoodsVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("is_rec", new TableInfo.Column("is_rec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("rec_sort", new TableInfo.Column("rec_sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("isonline", new TableInfo.Column("isonline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("spec_name", new TableInfo.Column("spec_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("spec_name_s", new TableInfo.Column("spec_name_s", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("cz_price", new TableInfo.Column("cz_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("spec_price", new TableInfo.Column("spec_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("memprice", new TableInfo.Column("memprice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("catname", new TableInfo.Column("catname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("cz_spec_id", new TableInfo.Column("cz_spec_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("stock", new TableInfo.Column("stock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistMyGoodsVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistMyGoodsVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistMyGoodsVo = new TableInfo("DistMyGoodsVo", _columnsDistMyGoodsVo, _foreignKeysDistMyGoodsVo, _indicesDistMyGoodsVo);
        final TableInfo _existingDistMyGoodsVo = TableInfo.read(_db, "DistMyGoodsVo");
        if (! _infoDistMyGoodsVo.equals(_existingDistMyGoodsVo)) {
          return new RoomOpenHelper.ValidationResult(false, "DistMyGoodsVo(com.calmeno.clb.wechat.mall.api.entity.DistMyGoodsVo).\n"
                  + " Expected:\n" + _infoDistMyGoodsVo + "\n"
                  + " Found:\n" + _existingDistMyGoodsVo);
        }
        final HashMap<String, TableInfo.Column> _columnsDistLogVo = new HashMap<String, TableInfo.Column>(12);
        _columnsDistLogVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("shop_id", new TableInfo.Column("shop_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("notice_id", new TableInfo.Column("notice_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("goods_title", new TableInfo.Column("goods_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("type_val", new TableInfo.Column("type_val", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("cz_goods_id", new TableInfo.Column("cz_goods_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("contents", new TableInfo.Column("contents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("notice_type", new TableInfo.Column("notice_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("inputtime", new TableInfo.Column("inputtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("is_del", new TableInfo.Column("is_del", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistLogVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistLogVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistLogVo = new TableInfo("DistLogVo", _columnsDistLogVo, _foreignKeysDistLogVo, _indicesDistLogVo);
        final TableInfo _existingDistLogVo = TableInfo.read(_db, "DistLogVo");
        if (! _infoDistLogVo.equals(_existingDistLogVo)) {
          return new RoomOpenHelper.ValidationResult(false, "DistLogVo(com.calmeno.clb.wechat.mall.api.entity.DistLogVo).\n"
                  + " Expected:\n" + _infoDistLogVo + "\n"
                  + " Found:\n" + _existingDistLogVo);
        }
        final HashMap<String, TableInfo.Column> _columnsDistRecordVo = new HashMap<String, TableInfo.Column>(15);
        _columnsDistRecordVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("goods_id", new TableInfo.Column("goods_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("spec_id", new TableInfo.Column("spec_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("catname", new TableInfo.Column("catname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("goods_name", new TableInfo.Column("goods_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("spec_name", new TableInfo.Column("spec_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("spec_name_s", new TableInfo.Column("spec_name_s", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("cz_price", new TableInfo.Column("cz_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("spec_price", new TableInfo.Column("spec_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("memprice", new TableInfo.Column("memprice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("add_time", new TableInfo.Column("add_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistRecordVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistRecordVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistRecordVo = new TableInfo("DistRecordVo", _columnsDistRecordVo, _foreignKeysDistRecordVo, _indicesDistRecordVo);
        final TableInfo _existingDistRecordVo = TableInfo.read(_db, "DistRecordVo");
        if (! _infoDistRecordVo.equals(_existingDistRecordVo)) {
          return new RoomOpenHelper.ValidationResult(false, "DistRecordVo(com.calmeno.clb.wechat.mall.api.entity.DistRecordVo).\n"
                  + " Expected:\n" + _infoDistRecordVo + "\n"
                  + " Found:\n" + _existingDistRecordVo);
        }
        // DistReportVo expects goods_id as the key and sortType as INTEGER NOT NULL. A file
        // created before sortType existed, with no migration adding it, fails at this table.
        final HashMap<String, TableInfo.Column> _columnsDistReportVo = new HashMap<String, TableInfo.Column>(14);
        _columnsDistReportVo.put("goods_id", new TableInfo.Column("goods_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("goods_name", new TableInfo.Column("goods_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("goods_price", new TableInfo.Column("goods_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("goods_pay_price", new TableInfo.Column("goods_pay_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("goods_num", new TableInfo.Column("goods_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("sales_type", new TableInfo.Column("sales_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("order_amount", new TableInfo.Column("order_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("goods_amount", new TableInfo.Column("goods_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("order_count", new TableInfo.Column("order_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("average_amount", new TableInfo.Column("average_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("average_order", new TableInfo.Column("average_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("profit", new TableInfo.Column("profit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("sortType", new TableInfo.Column("sortType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistReportVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistReportVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistReportVo = new TableInfo("DistReportVo", _columnsDistReportVo, _foreignKeysDistReportVo, _indicesDistReportVo);
        final TableInfo _existingDistReportVo = TableInfo.read(_db, "DistReportVo");
        if (! _infoDistReportVo.equals(_existingDistReportVo)) {
          return new RoomOpenHelper.ValidationResult(false, "DistReportVo(com.calmeno.clb.wechat.mall.api.entity.DistReportVo).\n"
                  + " Expected:\n" + _infoDistReportVo + "\n"
                  + " Found:\n" + _existingDistReportVo);
        }
        final HashMap<String, TableInfo.Column> _columnsDistOrderVo = new HashMap<String, TableInfo.Column>(16);
        _columnsDistOrderVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("order_sn", new TableInfo.Column("order_sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("freight", new TableInfo.Column("freight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("total", new TableInfo.Column("total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("inputtime", new TableInfo.Column("inputtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("pay_order_sn", new TableInfo.Column("pay_order_sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("pay_status", new TableInfo.Column("pay_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("truename", new TableInfo.Column("truename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("total_price", new TableInfo.Column("total_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistOrderVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistOrderVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistOrderVo = new TableInfo("DistOrderVo", _columnsDistOrderVo, _foreignKeysDistOrderVo, _indicesDistOrderVo);
        final TableInfo _existingDistOrderVo = TableInfo.read(_db, "DistOrderVo");
        if (! _infoDistOrderVo.equals(_existingDistOrderVo)) {
          return new RoomOpenHelper.ValidationResult(false, "DistOrderVo(com.calmeno.clb.wechat.mall.api.entity.DistOrderVo).\n"
                  + " Expected:\n" + _infoDistOrderVo + "\n"
                  + " Found:\n" + _existingDistOrderVo);
        }
        final HashMap<String, TableInfo.Column> _columnsDistGoodsVo = new HashMap<String, TableInfo.Column>(13);
        _columnsDistGoodsVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("spec", new TableInfo.Column("spec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("property_price", new TableInfo.Column("property_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("cz_price", new TableInfo.Column("cz_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("productid", new TableInfo.Column("productid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("stock", new TableInfo.Column("stock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistGoodsVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistGoodsVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistGoodsVo = new TableInfo("DistGoodsVo", _columnsDistGoodsVo, _foreignKeysDistGoodsVo, _indicesDistGoodsVo);
        final TableInfo _existingDistGoodsVo = TableInfo.read(_db, "DistGoodsVo");
        if (! _infoDistGoodsVo.equals(_existingDistGoodsVo)) {
          return new RoomOpenHelper.ValidationResult(false, "DistGoodsVo(com.calmeno.clb.wechat.mall.api.entity.DistGoodsVo).\n"
                  + " Expected:\n" + _infoDistGoodsVo + "\n"
                  + " Found:\n" + _existingDistGoodsVo);
        }
        // BatchVo expects cz_spec_id at key position 1; the other 8 columns are nullable TEXT, 9
        // in all.
        final HashMap<String, TableInfo.Column> _columnsBatchVo = new HashMap<String, TableInfo.Column>(9);
        _columnsBatchVo.put("cz_spec_id", new TableInfo.Column("cz_spec_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatchVo.put("bigid", new TableInfo.Column("bigid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatchVo.put("smallid", new TableInfo.Column("smallid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatchVo.put("speclist", new TableInfo.Column("speclist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatchVo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatchVo.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatchVo.put("property_price", new TableInfo.Column("property_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatchVo.put("cz_price", new TableInfo.Column("cz_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatchVo.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBatchVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBatchVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBatchVo = new TableInfo("BatchVo", _columnsBatchVo, _foreignKeysBatchVo, _indicesBatchVo);
        final TableInfo _existingBatchVo = TableInfo.read(_db, "BatchVo");
        if (! _infoBatchVo.equals(_existingBatchVo)) {
          return new RoomOpenHelper.ValidationResult(false, "BatchVo(com.calmeno.clb.wechat.mall.api.entity.BatchVo).\n"
                  + " Expected:\n" + _infoBatchVo + "\n"
                  + " Found:\n" + _existingBatchVo);
        }
        final HashMap<String, TableInfo.Column> _columnsWechatPushVo = new HashMap<String, TableInfo.Column>(8);
        _columnsWechatPushVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatPushVo.put("errcode", new TableInfo.Column("errcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatPushVo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatPushVo.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatPushVo.put("truename", new TableInfo.Column("truename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatPushVo.put("typename", new TableInfo.Column("typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatPushVo.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatPushVo.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWechatPushVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWechatPushVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWechatPushVo = new TableInfo("WechatPushVo", _columnsWechatPushVo, _foreignKeysWechatPushVo, _indicesWechatPushVo);
        final TableInfo _existingWechatPushVo = TableInfo.read(_db, "WechatPushVo");
        if (! _infoWechatPushVo.equals(_existingWechatPushVo)) {
          return new RoomOpenHelper.ValidationResult(false, "WechatPushVo(com.calmeno.clb.wechat.mall.api.entity.WechatPushVo).\n"
                  + " Expected:\n" + _infoWechatPushVo + "\n"
                  + " Found:\n" + _existingWechatPushVo);
        }
        // WechatMenuVo is the last table checked. A mismatch here means every earlier table
        // already matched.
        final HashMap<String, TableInfo.Column> _columnsWechatMenuVo = new HashMap<String, TableInfo.Column>(6);
        _columnsWechatMenuVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatMenuVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatMenuVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatMenuVo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatMenuVo.put("parentname", new TableInfo.Column("parentname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatMenuVo.put("typename", new TableInfo.Column("typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWechatMenuVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWechatMenuVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWechatMenuVo = new TableInfo("WechatMenuVo", _columnsWechatMenuVo, _foreignKeysWechatMenuVo, _indicesWechatMenuVo);
        final TableInfo _existingWechatMenuVo = TableInfo.read(_db, "WechatMenuVo");
        if (! _infoWechatMenuVo.equals(_existingWechatMenuVo)) {
          return new RoomOpenHelper.ValidationResult(false, "WechatMenuVo(com.calmeno.clb.wechat.mall.api.entity.WechatMenuVo).\n"
                  + " Expected:\n" + _infoWechatMenuVo + "\n"
                  + " Found:\n" + _existingWechatMenuVo);
        }
        // Reached only when all thirty-three comparisons succeed. The valid result carries no
        // message and lets the open helper continue opening the file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d58c565d965fddd043006d9d835e3bfd", "9e25ea68d5868b50838643a88799aeef");
    // Carries the context, the database name and the callback. The callback is what routes create,
    // upgrade and open events from the helper into the delegate built here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so whoever built the configuration chooses the
    // SQLite helper implementation. The superclass keeps the returned helper and uses it for all
    // later database access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that tells observers which tables changed after writes. It registers the
   * thirty-three entity tables by name. A table left off this list could still be read and
   * written, but observers would never hear of changes to it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty shadow-table map: no table here is backed by an FTS content table, so no name needs
    // mapping to another.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty view map: no database views are declared, so no view name expands to the tables behind
    // it.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names follow the same order as creation. They must match the table names exactly,
    // because observers are matched to tables by these strings.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SubredditRemoteKey","ShopGoodsVo","GoodsCategoryVo","OfflineGoodsVo","OfflineCategoryVo","OrderVo","GoodsSelectedVo","ActGoodsVo","ActGroupVo","ActSpecialVo","ActSpikeVo","MemberVo","MemberSelectedVo","ActGoodsSelectedVo","ShopBaseInfoVo","PreProjectVo","AdVo","FreightVo","CardVo","ProvinceVo","CityVo","CountyVo","CountrysideVo","HomeVo","DistMyGoodsVo","DistLogVo","DistRecordVo","DistReportVo","DistOrderVo","DistGoodsVo","BatchVo","WechatPushVo","WechatMenuVo");
  }

  /**
   * Deletes every row from all entity tables in one transaction, then compacts the file.
   * room_master_table is not in the list, so the identity hash survives and the next open still
   * passes its check. If any DELETE throws, setTransactionSuccessful is skipped and endTransaction
   * rolls back every delete. The exception still propagates, but only after the finally block has
   * run its checkpoint and vacuum steps.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed when the
    // database was built. Emptying thirty-three tables and vacuuming is blocking work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The superclass's beginTransaction is used rather than the handle's, so Room's own
      // transaction handling, which includes its invalidation bookkeeping, wraps the deletes.
      super.beginTransaction();
      // A DELETE with no WHERE clause removes every row but keeps the table and its definition,
      // unlike dropAllTables. With no foreign keys between tables, the order of these deletes does
      // not matter.
      _db.execSQL("DELETE FROM `SubredditRemoteKey`");
      _db.execSQL("DELETE FROM `ShopGoodsVo`");
      _db.execSQL("DELETE FROM `GoodsCategoryVo`");
      _db.execSQL("DELETE FROM `OfflineGoodsVo`");
      _db.execSQL("DELETE FROM `OfflineCategoryVo`");
      _db.execSQL("DELETE FROM `OrderVo`");
      _db.execSQL("DELETE FROM `GoodsSelectedVo`");
      _db.execSQL("DELETE FROM `ActGoodsVo`");
      _db.execSQL("DELETE FROM `ActGroupVo`");
      _db.execSQL("DELETE FROM `ActSpecialVo`");
      _db.execSQL("DELETE FROM `ActSpikeVo`");
      _db.execSQL("DELETE FROM `MemberVo`");
      _db.execSQL("DELETE FROM `MemberSelectedVo`");
      _db.execSQL("DELETE FROM `ActGoodsSelectedVo`");
      _db.execSQL("DELETE FROM `ShopBaseInfoVo`");
      _db.execSQL("DELETE FROM `PreProjectVo`");
      _db.execSQL("DELETE FROM `AdVo`");
      _db.execSQL("DELETE FROM `FreightVo`");
      _db.execSQL("DELETE FROM `CardVo`");
      _db.execSQL("DELETE FROM `ProvinceVo`");
      _db.execSQL("DELETE FROM `CityVo`");
      _db.execSQL("DELETE FROM `CountyVo`");
      _db.execSQL("DELETE FROM `CountrysideVo`");
      _db.execSQL("DELETE FROM `HomeVo`");
      _db.execSQL("DELETE FROM `DistMyGoodsVo`");
      _db.execSQL("DELETE FROM `DistLogVo`");
      _db.execSQL("DELETE FROM `DistRecordVo`");
      _db.execSQL("DELETE FROM `DistReportVo`");
      _db.execSQL("DELETE FROM `DistOrderVo`");
      _db.execSQL("DELETE FROM `DistGoodsVo`");
      _db.execSQL("DELETE FROM `BatchVo`");
      _db.execSQL("DELETE FROM `WechatPushVo`");
      _db.execSQL("DELETE FROM `WechatMenuVo`");
      // Marking success as the last step inside try means the commit covers all thirty-three
      // deletes together: either every table ends up empty or, on failure, none of them loses
      // rows.
      super.setTransactionSuccessful();
    } finally {
      // Commits if success was marked and rolls back otherwise. It sits in finally so the
      // transaction is always closed, even when a delete throws.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to VACUUM inside a transaction. If the caller already had an outer
      // transaction open on this handle, the step is skipped and the space freed by the deletes
      // stays in the file for now.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy getter. After the first call, the unlocked read returns the cached DAO
   * with no locking. Only a call that sees null takes the lock on this database, checks again, and
   * builds SubredditRemoteKeyDao_Impl with this database. Two threads racing on the first call
   * therefore end up sharing one instance.
   */
  @Override
  public SubredditRemoteKeyDao subredditRemoteKeyDao() {
    if (_subredditRemoteKeyDao != null) {
      return _subredditRemoteKeyDao;
    } else {
      synchronized(this) {
        // This second null test is needed because another thread may have built the DAO between
        // the unlocked check and acquiring the lock. Without it, that first instance would be
        // replaced by a second one.
        if(_subredditRemoteKeyDao == null) {
          _subredditRemoteKeyDao = new SubredditRemoteKeyDao_Impl(this);
        }
        return _subredditRemoteKeyDao;
      }
    }
  }

  /**
   * Same lazy pattern for GoodsDao. The recheck inside the lock stops a thread that also saw null
   * from replacing an instance already handed to another caller.
   */
  @Override
  public GoodsDao goodsDao() {
    if (_goodsDao != null) {
      return _goodsDao;
    } else {
      synchronized(this) {
        if(_goodsDao == null) {
          _goodsDao = new GoodsDao_Impl(this);
        }
        return _goodsDao;
      }
    }
  }

  /**
   * The lock is the database object itself, so all ten getters share one monitor. A thread
   * building one DAO briefly blocks the first call to any other getter, while calls that find
   * their field already set never wait.
   */
  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  /**
   * ActDao_Impl gets this database as its only constructor argument. Because the field is never
   * cleared, the same instance is returned for the database object's whole lifetime, including
   * after clearAllTables.
   */
  @Override
  public ActDao actDao() {
    if (_actDao != null) {
      return _actDao;
    } else {
      synchronized(this) {
        if(_actDao == null) {
          _actDao = new ActDao_Impl(this);
        }
        return _actDao;
      }
    }
  }

  /**
   * The return inside the synchronized block reads the field while still holding the lock. It
   * returns either the instance this thread just stored or the one a faster thread stored first.
   */
  @Override
  public MemberDao memberDao() {
    if (_memberDao != null) {
      return _memberDao;
    } else {
      synchronized(this) {
        if(_memberDao == null) {
          _memberDao = new MemberDao_Impl(this);
        }
        return _memberDao;
      }
    }
  }

  /**
   * Builds ShopDao_Impl on first use only. Databases that never touch shop data never create this
   * object.
   */
  @Override
  public ShopDao shopDao() {
    if (_shopDao != null) {
      return _shopDao;
    } else {
      synchronized(this) {
        if(_shopDao == null) {
          _shopDao = new ShopDao_Impl(this);
        }
        return _shopDao;
      }
    }
  }

  /**
   * Lazily creates AreaDao_Impl. Concurrent first callers serialize on the database monitor, and
   * all of them leave with the same instance.
   */
  @Override
  public AreaDao areaDao() {
    if (_areaDao != null) {
      return _areaDao;
    } else {
      synchronized(this) {
        if(_areaDao == null) {
          _areaDao = new AreaDao_Impl(this);
        }
        return _areaDao;
      }
    }
  }

  /**
   * Returns the shared DistDao. The volatile read on the fast path makes a DAO published by
   * another thread visible here without taking the lock.
   */
  @Override
  public DistDao distDao() {
    if (_distDao != null) {
      return _distDao;
    } else {
      synchronized(this) {
        if(_distDao == null) {
          _distDao = new DistDao_Impl(this);
        }
        return _distDao;
      }
    }
  }

  /**
   * SelectedDao getter following the same once-only construction. A null field is the only state
   * in which the synchronized path is taken.
   */
  @Override
  public SelectedDao selectedDao() {
    if (_selectedDao != null) {
      return _selectedDao;
    } else {
      synchronized(this) {
        if(_selectedDao == null) {
          _selectedDao = new SelectedDao_Impl(this);
        }
        return _selectedDao;
      }
    }
  }

  /**
   * Last lazy getter. Like the others, it creates WechatDao_Impl at most once per database object,
   * with this database as its argument.
   */
  @Override
  public WechatDao wechatDao() {
    if (_wechatDao != null) {
      return _wechatDao;
    } else {
      synchronized(this) {
        if(_wechatDao == null) {
          _wechatDao = new WechatDao_Impl(this);
        }
        return _wechatDao;
      }
    }
  }
}
