/*
 * Defines the Room database over the video and template-file tables and hands out one shared
 * instance. The instance is built lazily with double-checked locking. The generated subclass
 * implements the two DAO accessors.
 */
package com.brarefen.wpsexcel.model.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.brarefen.wpsexcel.model.dao.TemplateFileModelDao;
import com.brarefen.wpsexcel.model.dao.VideoModelDao;
import com.brarefen.wpsexcel.model.entity.TemplateFileModel;
import com.brarefen.wpsexcel.model.entity.VideoModel;

@Database(entities = {VideoModel.class,TemplateFileModel.class},version = 1,exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    public static final String DB_NAME_MGR = "WpsVideo.db";
    // volatile so a thread reading outside the lock sees the fully built instance once another
    // thread has assigned it.
    private static volatile DatabaseManager instance;
    /*对象单例*/
    public static DatabaseManager getInstance(Context context){
        if(instance == null){
            synchronized (DatabaseManager.class){
                // Second check inside the lock stops two threads that both passed the first check
                // from each building a database.
                if(instance == null){
                    instance = create(context);
                }
            }
        }
        return instance;
    }
    /*数据库创建*/
    private static DatabaseManager create(final Context context){
        // allowMainThreadQueries lets DAO calls run on the UI thread without Room rejecting them.
        return Room.databaseBuilder(context,DatabaseManager.class,DB_NAME_MGR).allowMainThreadQueries().build();
    }
    /*和数据模块建立联系*/
    public abstract VideoModelDao getVideoModelDao();
    public abstract TemplateFileModelDao getTemplateFileModelDao();
}
