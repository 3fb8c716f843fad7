package com.okoj.excel_lib_rary.Dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.okoj.excel_lib_rary.data.entity.WpsFileModel;

import java.util.List;

@Dao
public interface WpsFileModelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WpsFileModel model);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<WpsFileModel> models);

    @Delete
    void delete(WpsFileModel model);

    @Query("SELECT * FROM WpsFileModel")
    List<WpsFileModel> queryAll();
}
