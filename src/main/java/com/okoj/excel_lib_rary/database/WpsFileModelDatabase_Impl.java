/*
 * Implements the abstract database on Room's runtime. createOpenHelper gives SQLite a callback
 * that builds the schema on first open, compares the table on disk with the expected columns, and
 * records the open handle. The invalidation tracker watches the single WpsFileModel table, so
 * observers of that table hear about writes. The DAO is created once and shared, and
 * clearAllTables empties the table inside a transaction before compacting the file.
 */
package com.okoj.excel_lib_rary.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.okoj.excel_lib_rary.Dao.WpsFileModelDao;
import com.okoj.excel_lib_rary.Dao.WpsFileModelDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WpsFileModelDatabase_Impl extends WpsFileModelDatabase {
  // Created on first use in wpsFileModelDao; volatile for the double-checked read outside the
  // lock.
  private volatile WpsFileModelDao _wpsFileModelDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 1 here matches the @Database version on the parent class; RoomOpenHelper checks
    // the two hash strings against the one stored in room_master_table to detect a schema change
    // on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the primary key and must not be null, size is INTEGER NOT NULL, and every other
        // column may be null; DatabaseTest relies on inserts with an existing id replacing that
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WpsFileModel` (`id` TEXT NOT NULL, `name` TEXT, `create_time` TEXT, `size` INTEGER NOT NULL, `local_file_path` TEXT, `download_url` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema's identity hash so that a later open can compare it with the hashes
        // passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6c1f0e3b8a4d4b6e9d2a7f5c3e1b0a98\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `WpsFileModel`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the RoomDatabase.Callback objects from the builder; the null check
        // covers a builder that added none, as getInstance does.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is recorded before the tracker and callbacks run, so they can already query
        // through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 6 matches the six columns; each Column gives name, SQL type, NOT NULL flag and
        // primary-key position, which is 1 for id and 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsWpsFileModel = new HashMap<String, TableInfo.Column>(6);
        _columnsWpsFileModel.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsWpsFileModel.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsWpsFileModel.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0));
        _columnsWpsFileModel.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
        _columnsWpsFileModel.put("local_file_path", new TableInfo.Column("local_file_path", "TEXT", false, 0));
        _columnsWpsFileModel.put("download_url", new TableInfo.Column("download_url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWpsFileModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWpsFileModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWpsFileModel = new TableInfo("WpsFileModel", _columnsWpsFileModel, _foreignKeysWpsFileModel, _indicesWpsFileModel);
        final TableInfo _existingWpsFileModel = TableInfo.read(_db, "WpsFileModel");
        // Any difference from the table on disk, for example a missing download_url column, stops
        // the open, and the message holds both descriptions.
        if (! _infoWpsFileModel.equals(_existingWpsFileModel)) {
          throw new IllegalStateException("Migration didn't properly handle WpsFileModel(com.okoj.excel_lib_rary.data.entity.WpsFileModel).\n"
                  + " Expected:\n" + _infoWpsFileModel + "\n"
                  + " Found:\n" + _existingWpsFileModel);
        }
      }
    }, "6c1f0e3b8a4d4b6e9d2a7f5c3e1b0a98", "b2d4f6a8c0e2b4d6f8a0c2e4b6d8f0a2");
    // Opens the file named by the builder, DB_NAME, with the callback above; the factory from the
    // configuration decides which SQLite implementation is used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only WpsFileModel is tracked; a new table has to appear here as well as in createAllTables
    // and validateMigration.
    return new InvalidationTracker(this, "WpsFileModel");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, whatever the builder allows for other queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WpsFileModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes the deleted pages back into
      // the main file. VACUUM cannot run inside a transaction, so the inTransaction check skips it
      // while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WpsFileModelDao wpsFileModelDao() {
    // Fast path without a lock once the DAO exists; the synchronized block makes two threads
    // racing on first use share one WpsFileModelDao_Impl.
    if (_wpsFileModelDao != null) {
      return _wpsFileModelDao;
    } else {
      synchronized(this) {
        if(_wpsFileModelDao == null) {
          _wpsFileModelDao = new WpsFileModelDao_Impl(this);
        }
        return _wpsFileModelDao;
      }
    }
  }
}
