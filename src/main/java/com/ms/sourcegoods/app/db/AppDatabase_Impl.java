/*
 * Builds the SQLite open helper for AppDatabase and hands out one lazily made DAO of each kind. It
 * creates, drops and clears the tables named in TABLES. createOpenHelper wraps a RoomOpenHelper
 * delegate whose callbacks run on first create, on destructive migration and on every open. onOpen
 * stores the connection and starts the invalidation tracker before it forwards to the builder's
 * callbacks. TABLES is shared by dropAllTables, clearAllTables and the invalidation tracker, so a
 * table is dropped, emptied or observed only if it is listed there.
 */
package com.ms.sourcegoods.app.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AppDatabase over the schema of the committed *Dao_Impl classes: their tables, columns and SQL.
 * Written by hand in the form Room's processor gives, which this build does not run.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Table names in the order that drop, clear and change tracking walk them. Each name is quoted
   * into SQL as given, so it must match the name in CREATE_TABLES exactly.
   */
  private static final String[] TABLES = {"userInfo", "shopCategory", "local_product", "launchScreen"};

  /**
   * One CREATE TABLE IF NOT EXISTS statement per table, run in array order when the file is new or
   * after a destructive migration. Each uid is an INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite
   * picks the id when an insert leaves it null.
   */
  private static final String[] CREATE_TABLES = {
      "CREATE TABLE IF NOT EXISTS `userInfo` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `long_url` TEXT, `wechat_icon` TEXT, `username` TEXT, `wechat_number` TEXT, `rank` INTEGER NOT NULL, `shop_id` TEXT, `latest_goods` TEXT, `email_verified` INTEGER NOT NULL, `nickname` TEXT, `total_goods` TEXT, `user_icon` TEXT, `phone_number` TEXT, `follow_num` TEXT, `short_url` TEXT, `shop_desc` TEXT, `mobile_phone_verified` INTEGER NOT NULL, `object_id` TEXT, `created_at` TEXT, `updated_at` TEXT, `vip_level` TEXT, `main_type` TEXT, `sub_type` TEXT, `service` TEXT, `my_nickname` TEXT, `my_avatar_icon` TEXT, `my_shop_desc` TEXT, `my_wechat_num` TEXT, `my_phone_num` TEXT, `qq_number` TEXT, `popular_num` TEXT, `search_type` TEXT, `type` TEXT, `photos_array` TEXT)",
      "CREATE TABLE IF NOT EXISTS `shopCategory` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type_id` INTEGER NOT NULL, `type_name` TEXT, `image_url` TEXT)",
      "CREATE TABLE IF NOT EXISTS `local_product` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `object_id` TEXT, `title` TEXT, `video_url` TEXT, `user_icon` TEXT, `time_stamp` INTEGER NOT NULL, `goods_id` TEXT, `shop_name` TEXT, `shop_id` TEXT, `time` TEXT, `old_time` TEXT, `imgs` TEXT, `imgs_src` TEXT, `save_type` INTEGER NOT NULL, `save_time` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `launchScreen` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shop_id` TEXT, `short_url` TEXT, `url` TEXT, `user_id` TEXT, `is_off` TEXT)"
  };

  /**
   * Written into room_master_table on create and compared with it on each open. RoomOpenHelper
   * rejects a file whose stored hash equals neither the identity hash nor the legacy hash, and
   * both are given this same value.
   */
  private static final String IDENTITY_HASH = "sourcegoods-app-database-2";

  /**
   * volatile so that the unlocked null check in each accessor sees a fully constructed DAO once
   * another thread has published it.
   */
  private volatile UserInfoDao _userInfoDao;

  private volatile ShopCategoryDao _shopCategoryDao;

  private volatile LocalProductDao _localProductDao;

  private volatile LaunchScreenDao _launchScreenDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 2 is the schema version. When the file on disk has another version and no migration exists,
    // the builder's destructive-migration setting makes Room call dropAllTables and then
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        for (String _sql : CREATE_TABLES) {
          _db.execSQL(_sql);
        }
        // Room's bookkeeping table holds one row with id 42. The hash written here is what the
        // identity check reads on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps a partly created file from failing the drop.
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // mCallbacks holds the callbacks added on the database builder and is null when none were
        // added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker starts and before user callbacks run, so those callbacks can
        // already query through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Reports every schema as valid, so Room compares no columns when it opens a migrated
        // file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // Passes the file name and the RoomOpenHelper callback to whichever SQLite helper factory the
    // configuration carries; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no view or shadow table is tracked. Observers hear only of changes to
    // the names in TABLES.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together or not at all, so a failure in one rolls the others back.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the emptied pages are checkpointed out of the write-ahead log
      // before VACUUM shrinks the file. VACUUM is skipped while an outer transaction is still
      // open, because SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for, so Room can
    // check that the builder supplied them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopCategoryDao.class, ShopCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalProductDao.class, LocalProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LaunchScreenDao.class, LaunchScreenDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserInfoDao userInfoDao() {
    // Double-checked locking. The first check avoids the lock once the DAO exists, and the second
    // stops two threads that both saw null from each building one. Every DAO is built over this
    // same database instance.
    if (_userInfoDao == null) {
      synchronized (this) {
        if (_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
      }
    }
    return _userInfoDao;
  }

  @Override
  public ShopCategoryDao shopCategoryDao() {
    if (_shopCategoryDao == null) {
      synchronized (this) {
        if (_shopCategoryDao == null) {
          _shopCategoryDao = new ShopCategoryDao_Impl(this);
        }
      }
    }
    return _shopCategoryDao;
  }

  @Override
  public LocalProductDao localProductDao() {
    if (_localProductDao == null) {
      synchronized (this) {
        if (_localProductDao == null) {
          _localProductDao = new LocalProductDao_Impl(this);
        }
      }
    }
    return _localProductDao;
  }

  @Override
  public LaunchScreenDao launchScreenDao() {
    if (_launchScreenDao == null) {
      synchronized (this) {
        if (_launchScreenDao == null) {
          _launchScreenDao = new LaunchScreenDao_Impl(this);
        }
      }
    }
    return _launchScreenDao;
  }
}
