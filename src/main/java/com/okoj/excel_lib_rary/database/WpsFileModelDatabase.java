/*
 * Keeps one Room database over the WpsFileModel table for the whole process. It is opened on the
 * first getInstance call and the same object is returned afterwards, and callers reach the rows
 * only through wpsFileModelDao.
 */
package com.okoj.excel_lib_rary.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.okoj.excel_lib_rary.Dao.WpsFileModelDao;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;

/**
 * The local copy of the signed-in user's WPS file list.
 */
@Database(entities = {WpsFileModel.class}, version = 1, exportSchema = false)
public abstract class WpsFileModelDatabase extends RoomDatabase {
    public static final String DB_NAME = "WpsFileModel.db";
    // Volatile, so the unlocked first check in getInstance sees a fully built database;
    // TestSupport sets it back to null by reflection between tests.
    private static volatile WpsFileModelDatabase instance;

    public static WpsFileModelDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (WpsFileModelDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an Activity;
                    // allowMainThreadQueries lets DAO calls run on the UI thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(), WpsFileModelDatabase.class, DB_NAME)
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }

    public abstract WpsFileModelDao wpsFileModelDao();
}
