/*
 * Room's insert and query contract for saved templates; TemplateFileModelDao_Impl carries it out
 * with SQL on the TemplateFileModel table.
 */
package com.brarefen.wpsexcel.model.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brarefen.wpsexcel.model.entity.TemplateFileModel;

import java.util.List;

@Dao
public interface TemplateFileModelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TemplateFileModel model);

    /** Rows with id 0 get a new id; others replace the row with their id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<TemplateFileModel> models);

    /**
     * Returns one row or null; when several rows share the name and type, the first one the
     * database returns wins.
     */
    @Query("SELECT * FROM TemplateFileModel WHERE fileName = :fileName AND type = :type")
    TemplateFileModel query(String fileName, String type);

    /**
     * Every template of one type, in no set order, since the query has no ORDER BY.
     */
    @Query("SELECT * FROM TemplateFileModel WHERE type = :type")
    List<TemplateFileModel> queryWith(String type);

    @Query("SELECT * FROM TemplateFileModel WHERE shoucang = 1")
    List<TemplateFileModel> queryShouCang();
}
