/*
 * Room's implementation of the database builds the open helper whose delegate creates, drops and
 * validates the two tables. It also registers those tables for change tracking, empties them on
 * request and lazily builds one DAO of each kind. On a fresh file the delegate creates all tables
 * and records the schema hash. After a migration it compares the real schema with the expected
 * one. onOpen stores the database and starts invalidation tracking before user callbacks run. Each
 * DAO is created on first request under a lock and reused from then on.
 */
package com.brarefen.wpsexcel.model.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brarefen.wpsexcel.model.dao.TemplateFileModelDao;
import com.brarefen.wpsexcel.model.dao.TemplateFileModelDao_Impl;
import com.brarefen.wpsexcel.model.dao.VideoModelDao;
import com.brarefen.wpsexcel.model.dao.VideoModelDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseManager_Impl extends DatabaseManager {
  // volatile so the unlocked read in getVideoModelDao sees a DAO that was assigned inside the
  // synchronized block.
  private volatile VideoModelDao _videoModelDao;

  private volatile TemplateFileModelDao _templateFileModelDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version. The two hash strings passed at the end are
    // what RoomOpenHelper compares with room_master_table to detect a schema change that has no
    // migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns mirror VideoModel's fields: vid is NOT NULL because it is @NonNull and the key,
        // int and long fields become INTEGER NOT NULL, and String fields stay nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoModel` (`vid` TEXT NOT NULL, `pid` TEXT, `title` TEXT, `image` TEXT, `index` TEXT, `duration` TEXT, `position` INTEGER NOT NULL, `watched` INTEGER NOT NULL, `isShou` INTEGER NOT NULL, `shouTime` INTEGER NOT NULL, `isLishi` INTEGER NOT NULL, `lishiTime` INTEGER NOT NULL, PRIMARY KEY(`vid`))");
        // AUTOINCREMENT comes from autoGenerate on id, so SQLite assigns ids on insert and does
        // not reuse ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateFileModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `filePath` TEXT, `imagePath` TEXT, `type` TEXT, `shoucang` INTEGER NOT NULL, `see_num` INTEGER NOT NULL, `share_num` INTEGER NOT NULL, `edit_num` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash so a later open can compare it with the hash built into
        // this class.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"94b9acabc7c6dec9423f62ba36f1a9eb\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity tables; room_master_table is left for the recreate step to
        // overwrite.
        _db.execSQL("DROP TABLE IF EXISTS `VideoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateFileModel`");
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
        // mDatabase must be set before the invalidation tracker is initialised and user callbacks
        // run, since both work against the open database.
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
        // Builds the schema the entity expects, with capacity 12 for its 12 columns; the last
        // Column argument is the primary-key position, 1 for vid and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsVideoModel = new HashMap<String, TableInfo.Column>(12);
        _columnsVideoModel.put("vid", new TableInfo.Column("vid", "TEXT", true, 1));
        _columnsVideoModel.put("pid", new TableInfo.Column("pid", "TEXT", false, 0));
        _columnsVideoModel.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsVideoModel.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsVideoModel.put("index", new TableInfo.Column("index", "TEXT", false, 0));
        _columnsVideoModel.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
        _columnsVideoModel.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        _columnsVideoModel.put("watched", new TableInfo.Column("watched", "INTEGER", true, 0));
        _columnsVideoModel.put("isShou", new TableInfo.Column("isShou", "INTEGER", true, 0));
        _columnsVideoModel.put("shouTime", new TableInfo.Column("shouTime", "INTEGER", true, 0));
        _columnsVideoModel.put("isLishi", new TableInfo.Column("isLishi", "INTEGER", true, 0));
        _columnsVideoModel.put("lishiTime", new TableInfo.Column("lishiTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoModel = new TableInfo("VideoModel", _columnsVideoModel, _foreignKeysVideoModel, _indicesVideoModel);
        // TableInfo.read takes the actual schema from the database, and any difference in columns,
        // types, nullability, keys or indices throws with both descriptions.
        final TableInfo _existingVideoModel = TableInfo.read(_db, "VideoModel");
        if (! _infoVideoModel.equals(_existingVideoModel)) {
          throw new IllegalStateException("Migration didn't properly handle VideoModel(com.brarefen.wpsexcel.model.entity.VideoModel).\n"
                  + " Expected:\n" + _infoVideoModel + "\n"
                  + " Found:\n" + _existingVideoModel);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplateFileModel = new HashMap<String, TableInfo.Column>(9);
        _columnsTemplateFileModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTemplateFileModel.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0));
        _columnsTemplateFileModel.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0));
        _columnsTemplateFileModel.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0));
        _columnsTemplateFileModel.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsTemplateFileModel.put("shoucang", new TableInfo.Column("shoucang", "INTEGER", true, 0));
        _columnsTemplateFileModel.put("see_num", new TableInfo.Column("see_num", "INTEGER", true, 0));
        _columnsTemplateFileModel.put("share_num", new TableInfo.Column("share_num", "INTEGER", true, 0));
        _columnsTemplateFileModel.put("edit_num", new TableInfo.Column("edit_num", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateFileModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateFileModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateFileModel = new TableInfo("TemplateFileModel", _columnsTemplateFileModel, _foreignKeysTemplateFileModel, _indicesTemplateFileModel);
        // Same comparison for the template table; its 9 expected columns must all match, with id
        // as primary key position 1.
        final TableInfo _existingTemplateFileModel = TableInfo.read(_db, "TemplateFileModel");
        if (! _infoTemplateFileModel.equals(_existingTemplateFileModel)) {
          throw new IllegalStateException("Migration didn't properly handle TemplateFileModel(com.brarefen.wpsexcel.model.entity.TemplateFileModel).\n"
                  + " Expected:\n" + _infoTemplateFileModel + "\n"
                  + " Found:\n" + _existingTemplateFileModel);
        }
      }
    }, "94b9acabc7c6dec9423f62ba36f1a9eb", "489c421bf87be5cc66214f95df942cf5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration opens the real SQLite file under the configured name,
    // with the callback above driving create, migrate and open.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both tables are tracked so observers of queries on either are notified when rows change.
    return new InvalidationTracker(this, "VideoModel","TemplateFileModel");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `VideoModel`");
      _db.execSQL("DELETE FROM `TemplateFileModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint flushes the deletes. VACUUM then
      // reclaims space, but only when no outer transaction is open, because VACUUM cannot run
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public VideoModelDao getVideoModelDao() {
    // Fast path without locking once the DAO exists.
    if (_videoModelDao != null) {
      return _videoModelDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so concurrent first calls still share one DAO.
        if(_videoModelDao == null) {
          _videoModelDao = new VideoModelDao_Impl(this);
        }
        return _videoModelDao;
      }
    }
  }

  @Override
  public TemplateFileModelDao getTemplateFileModelDao() {
    // Same lazy, locked creation as the video DAO, using its own field.
    if (_templateFileModelDao != null) {
      return _templateFileModelDao;
    } else {
      synchronized(this) {
        if(_templateFileModelDao == null) {
          _templateFileModelDao = new TemplateFileModelDao_Impl(this);
        }
        return _templateFileModelDao;
      }
    }
  }
}
