/*
 * Maps UserInfoEntity objects to and from rows of the SQLite table userInfo through a single
 * RoomDatabase handle. Writes go through an insertion adapter built once in the constructor: its
 * query lists 34 columns, and bind fills the matching placeholders from one entity's getters.
 * deleteAll reuses one shared DELETE statement, and insertAll and deleteAll each run in their own
 * transaction. getAll runs a plain SELECT and rebuilds every entity column by column from the
 * cursor. The column list in the INSERT, the bind positions and the column names read in getAll
 * must all agree with the table's schema.
 */
package com.ms.sourcegoods.app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.sourcegoods.app.db.entity.UserInfoEntity;

import java.util.Collections;
import java.util.List;

/**
 * Implements UserInfoDao by holding prepared-statement helpers that are tied to the database
 * passed to the constructor, so one instance must only be used with that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  // Every method opens transactions, acquires statements and runs queries through this handle, so
  // all reads and writes share its connection rules.
  private final RoomDatabase __db;

  // Prepares the INSERT text from createQuery and calls bind once for each entity it is given,
  // reusing the compiled statement across entities within one insert call.
  private final EntityInsertionAdapter<UserInfoEntity> __insertionAdapterOfUserInfoEntity;

  // Holds the compiled DELETE so that repeated deleteAll calls can borrow it with acquire and hand
  // it back with release instead of compiling it each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the two statement helpers and runs no SQL; nothing touches the table until a DAO
  // method is called.
  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoEntity = new EntityInsertionAdapter<UserInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n binds column n of this list, and bind() relies on that order. nullif sends
        // a uid of 0 as NULL, so 0 itself is never written as a uid, while any other uid is
        // inserted as given. With OR REPLACE, an entity whose uid already exists replaces the
        // stored row.
        return "INSERT OR REPLACE INTO `userInfo` (`uid`,`long_url`,`wechat_icon`,`username`,`wechat_number`,`rank`,`shop_id`,`latest_goods`,`email_verified`,`nickname`,`total_goods`,`user_icon`,`phone_number`,`follow_num`,`short_url`,`shop_desc`,`mobile_phone_verified`,`object_id`,`created_at`,`updated_at`,`vip_level`,`main_type`,`sub_type`,`service`,`my_nickname`,`my_avatar_icon`,`my_shop_desc`,`my_wechat_num`,`my_phone_num`,`qq_number`,`popular_num`,`search_type`,`type`,`photos_array`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions run from 1 to 34 in the same order as the column list above. Each String column
      // takes bindNull when its getter returns null, so the row stores SQL NULL rather than an
      // empty string, and bindString otherwise.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoEntity value) {
        stmt.bindLong(1, value.getUid());
        if (value.getLongUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLongUrl());
        }
        if (value.getWechatIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWechatIcon());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getWechatNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWechatNumber());
        }
        // Rank goes in as an integer with no null branch, so it is always written as a number.
        stmt.bindLong(6, value.getRank());
        if (value.getShopID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShopID());
        }
        if (value.getLatestGoods() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLatestGoods());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; getAll
        // turns it back with a nonzero test, so true is written as 1 and read back as true.
        final int _tmp;
        _tmp = value.getEmailVerified() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getNickName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNickName());
        }
        if (value.getTotalGoods() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTotalGoods());
        }
        if (value.getUserIcon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserIcon());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhoneNumber());
        }
        if (value.getFollowNum() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFollowNum());
        }
        if (value.getShortUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShortUrl());
        }
        if (value.getShopDesc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getShopDesc());
        }
        // Uses the same 1 and 0 encoding as email_verified, here at position 17.
        final int _tmp_1;
        _tmp_1 = value.getMobilePhoneVerified() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getObjectId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getObjectId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUpdatedAt());
        }
        if (value.getVipLevel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVipLevel());
        }
        if (value.getMainType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMainType());
        }
        if (value.getSubType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSubType());
        }
        if (value.getService() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getService());
        }
        if (value.getMyNickName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMyNickName());
        }
        if (value.getMyAvatarIcon() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMyAvatarIcon());
        }
        if (value.getMyshopDesc() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getMyshopDesc());
        }
        if (value.getMyWechatNum() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMyWechatNum());
        }
        if (value.getMyPhoneNum() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMyPhoneNum());
        }
        if (value.getQqNumber() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getQqNumber());
        }
        if (value.getPopularNum() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPopularNum());
        }
        if (value.getSearchType() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSearchType());
        }
        if (value.getType() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getType());
        }
        // Position 34 is the last placeholder; adding or removing a column means changing the
        // column list in createQuery and these positions together, or values land in the wrong
        // columns.
        if (value.getPhotosArray() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPhotosArray());
        }
      }
    };
    // The statement has no placeholders, so nothing is bound before it runs and one compiled copy
    // serves every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM userInfo";
        return _query;
      }
    };
  }

  // Inserts all given entities in one transaction, so either every row is written or, if any
  // insert throws, none are. An empty argument list opens and commits a transaction that changes
  // nothing. assertNotSuspendingTransaction makes Room throw if this blocking call is made inside
  // a suspending transaction.
  @Override
  public void insertAll(final UserInfoEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the INSERT OR REPLACE once per entity in array order, so if two
      // entities share a nonzero uid the later one is the one left stored.
      __insertionAdapterOfUserInfoEntity.insert(entity);
      // Reached only when every insert has succeeded; without this mark endTransaction rolls the
      // whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed, committing or
      // rolling back depending on whether it was marked successful.
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction. The shared statement is acquired before the transaction
  // starts and released only after it ends, so it is never handed to another caller while still in
  // use.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row with one statement; the number of deleted rows it returns is ignored,
      // and an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in the finally block so the shared statement is returned even when the delete
      // or the commit throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every row without opening a transaction and returns an array with one entity per row in
  // cursor order; an empty table gives a zero-length array, not null.
  @Override
  public UserInfoEntity[] getAll() {
    final String _sql = "SELECT * FROM userInfo";
    // The query has no placeholders, so it is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor holds database resources until closed, which is why every step after this sits
    // inside the try whose finally closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop, so the row-reading code does
      // not depend on the order in which SELECT * returns columns. A missing column makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLongUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "long_url");
      final int _cursorIndexOfWechatIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "wechat_icon");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfWechatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "wechat_number");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfShopID = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfLatestGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_goods");
      final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "email_verified");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfTotalGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "total_goods");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "user_icon");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfFollowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_num");
      final int _cursorIndexOfShortUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "short_url");
      final int _cursorIndexOfShopDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_desc");
      final int _cursorIndexOfMobilePhoneVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_phone_verified");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_level");
      final int _cursorIndexOfMainType = CursorUtil.getColumnIndexOrThrow(_cursor, "main_type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfMyNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "my_nickname");
      final int _cursorIndexOfMyAvatarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "my_avatar_icon");
      final int _cursorIndexOfMyshopDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "my_shop_desc");
      final int _cursorIndexOfMyWechatNum = CursorUtil.getColumnIndexOrThrow(_cursor, "my_wechat_num");
      final int _cursorIndexOfMyPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "my_phone_num");
      final int _cursorIndexOfQqNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "qq_number");
      final int _cursorIndexOfPopularNum = CursorUtil.getColumnIndexOrThrow(_cursor, "popular_num");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPhotosArray = CursorUtil.getColumnIndexOrThrow(_cursor, "photos_array");
      // The array is sized from the row count up front and filled in order; with 3 rows it gets
      // length 3 and slots 0, 1 and 2 are written by the loop.
      final UserInfoEntity[] _result = new UserInfoEntity[_cursor.getCount()];
      int _index = 0;
      // moveToNext starts before the first row and returns false after the last, so the loop body
      // runs exactly once for each row.
      while (_cursor.moveToNext()) {
        final UserInfoEntity _item;
        final long _tmpUid;
        // The uid is read first because it is the only value the entity constructor takes; every
        // other column is applied afterwards through setters.
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item = new UserInfoEntity(_tmpUid);
        final String _tmpLongUrl;
        // Checking isNull before getString keeps a stored SQL NULL as a Java null, matching how
        // bind wrote null strings.
        if (_cursor.isNull(_cursorIndexOfLongUrl)) {
          _tmpLongUrl = null;
        } else {
          _tmpLongUrl = _cursor.getString(_cursorIndexOfLongUrl);
        }
        _item.setLongUrl(_tmpLongUrl);
        final String _tmpWechatIcon;
        if (_cursor.isNull(_cursorIndexOfWechatIcon)) {
          _tmpWechatIcon = null;
        } else {
          _tmpWechatIcon = _cursor.getString(_cursorIndexOfWechatIcon);
        }
        _item.setWechatIcon(_tmpWechatIcon);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpWechatNumber;
        if (_cursor.isNull(_cursorIndexOfWechatNumber)) {
          _tmpWechatNumber = null;
        } else {
          _tmpWechatNumber = _cursor.getString(_cursorIndexOfWechatNumber);
        }
        _item.setWechatNumber(_tmpWechatNumber);
        final int _tmpRank;
        // Rank is read with getInt and has no null check, mirroring the always-numeric value that
        // bind writes.
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final String _tmpShopID;
        if (_cursor.isNull(_cursorIndexOfShopID)) {
          _tmpShopID = null;
        } else {
          _tmpShopID = _cursor.getString(_cursorIndexOfShopID);
        }
        _item.setShopID(_tmpShopID);
        final String _tmpLatestGoods;
        if (_cursor.isNull(_cursorIndexOfLatestGoods)) {
          _tmpLatestGoods = null;
        } else {
          _tmpLatestGoods = _cursor.getString(_cursorIndexOfLatestGoods);
        }
        _item.setLatestGoods(_tmpLatestGoods);
        final boolean _tmpEmailVerified;
        final int _tmp;
        // Any nonzero stored value becomes true, so the 1 written by bind reads back as true and 0
        // reads back as false.
        _tmp = _cursor.getInt(_cursorIndexOfEmailVerified);
        _tmpEmailVerified = _tmp != 0;
        _item.setEmailVerified(_tmpEmailVerified);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _item.setNickName(_tmpNickName);
        final String _tmpTotalGoods;
        if (_cursor.isNull(_cursorIndexOfTotalGoods)) {
          _tmpTotalGoods = null;
        } else {
          _tmpTotalGoods = _cursor.getString(_cursorIndexOfTotalGoods);
        }
        _item.setTotalGoods(_tmpTotalGoods);
        final String _tmpUserIcon;
        if (_cursor.isNull(_cursorIndexOfUserIcon)) {
          _tmpUserIcon = null;
        } else {
          _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        }
        _item.setUserIcon(_tmpUserIcon);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpFollowNum;
        if (_cursor.isNull(_cursorIndexOfFollowNum)) {
          _tmpFollowNum = null;
        } else {
          _tmpFollowNum = _cursor.getString(_cursorIndexOfFollowNum);
        }
        _item.setFollowNum(_tmpFollowNum);
        final String _tmpShortUrl;
        if (_cursor.isNull(_cursorIndexOfShortUrl)) {
          _tmpShortUrl = null;
        } else {
          _tmpShortUrl = _cursor.getString(_cursorIndexOfShortUrl);
        }
        _item.setShortUrl(_tmpShortUrl);
        final String _tmpShopDesc;
        if (_cursor.isNull(_cursorIndexOfShopDesc)) {
          _tmpShopDesc = null;
        } else {
          _tmpShopDesc = _cursor.getString(_cursorIndexOfShopDesc);
        }
        _item.setShopDesc(_tmpShopDesc);
        final boolean _tmpMobilePhoneVerified;
        final int _tmp_1;
        // Decodes mobile_phone_verified with the same nonzero test as email_verified.
        _tmp_1 = _cursor.getInt(_cursorIndexOfMobilePhoneVerified);
        _tmpMobilePhoneVerified = _tmp_1 != 0;
        _item.setMobilePhoneVerified(_tmpMobilePhoneVerified);
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        _item.setObjectId(_tmpObjectId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpVipLevel;
        if (_cursor.isNull(_cursorIndexOfVipLevel)) {
          _tmpVipLevel = null;
        } else {
          _tmpVipLevel = _cursor.getString(_cursorIndexOfVipLevel);
        }
        _item.setVipLevel(_tmpVipLevel);
        final String _tmpMainType;
        if (_cursor.isNull(_cursorIndexOfMainType)) {
          _tmpMainType = null;
        } else {
          _tmpMainType = _cursor.getString(_cursorIndexOfMainType);
        }
        _item.setMainType(_tmpMainType);
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.setSubType(_tmpSubType);
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        _item.setService(_tmpService);
        final String _tmpMyNickName;
        if (_cursor.isNull(_cursorIndexOfMyNickName)) {
          _tmpMyNickName = null;
        } else {
          _tmpMyNickName = _cursor.getString(_cursorIndexOfMyNickName);
        }
        _item.setMyNickName(_tmpMyNickName);
        final String _tmpMyAvatarIcon;
        if (_cursor.isNull(_cursorIndexOfMyAvatarIcon)) {
          _tmpMyAvatarIcon = null;
        } else {
          _tmpMyAvatarIcon = _cursor.getString(_cursorIndexOfMyAvatarIcon);
        }
        _item.setMyAvatarIcon(_tmpMyAvatarIcon);
        final String _tmpMyshopDesc;
        if (_cursor.isNull(_cursorIndexOfMyshopDesc)) {
          _tmpMyshopDesc = null;
        } else {
          _tmpMyshopDesc = _cursor.getString(_cursorIndexOfMyshopDesc);
        }
        _item.setMyshopDesc(_tmpMyshopDesc);
        final String _tmpMyWechatNum;
        if (_cursor.isNull(_cursorIndexOfMyWechatNum)) {
          _tmpMyWechatNum = null;
        } else {
          _tmpMyWechatNum = _cursor.getString(_cursorIndexOfMyWechatNum);
        }
        _item.setMyWechatNum(_tmpMyWechatNum);
        final String _tmpMyPhoneNum;
        if (_cursor.isNull(_cursorIndexOfMyPhoneNum)) {
          _tmpMyPhoneNum = null;
        } else {
          _tmpMyPhoneNum = _cursor.getString(_cursorIndexOfMyPhoneNum);
        }
        _item.setMyPhoneNum(_tmpMyPhoneNum);
        final String _tmpQqNumber;
        if (_cursor.isNull(_cursorIndexOfQqNumber)) {
          _tmpQqNumber = null;
        } else {
          _tmpQqNumber = _cursor.getString(_cursorIndexOfQqNumber);
        }
        _item.setQqNumber(_tmpQqNumber);
        final String _tmpPopularNum;
        if (_cursor.isNull(_cursorIndexOfPopularNum)) {
          _tmpPopularNum = null;
        } else {
          _tmpPopularNum = _cursor.getString(_cursorIndexOfPopularNum);
        }
        _item.setPopularNum(_tmpPopularNum);
        final String _tmpSearchType;
        if (_cursor.isNull(_cursorIndexOfSearchType)) {
          _tmpSearchType = null;
        } else {
          _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
        }
        _item.setSearchType(_tmpSearchType);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpPhotosArray;
        if (_cursor.isNull(_cursorIndexOfPhotosArray)) {
          _tmpPhotosArray = null;
        } else {
          _tmpPhotosArray = _cursor.getString(_cursorIndexOfPhotosArray);
        }
        _item.setPhotosArray(_tmpPhotosArray);
        // The index advances only after the slot is filled, so after the loop it equals the number
        // of rows read.
        _result[_index] = _item;
        _index ++;
      }
      // Every slot is filled because the loop ran once per counted row.
      return _result;
    } finally {
      // Closes the cursor and returns the query object to Room's pool on every exit path,
      // including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because each column is stored as a String, an integer, a long or a 0/1
  // flag, so no type converters are needed for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
