/*
 * Room's contract for the video table, which serves both watch history and favourites: one row per
 * vid carries a flag and a time for each list.
 */
package com.brarefen.wpsexcel.model.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brarefen.wpsexcel.model.entity.VideoModel;

import java.util.List;

@Dao
public interface VideoModelDao {

    /** A row with the same vid is replaced: history and favourites are cleared by inserting again. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VideoModel model);

    /**
     * Replaces by vid, as the single insert does, for a whole list at once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<VideoModel> models);

    /**
     * Null when no row has this vid.
     */
    @Query("SELECT * FROM VideoModel WHERE vid = :vid")
    VideoModel query(String vid);

    /** The watch history, newest first. */
    @Query("SELECT * FROM VideoModel WHERE isLishi = 1 ORDER BY lishiTime DESC")
    List<VideoModel> queryLishi();

    /** The favourite videos, newest first. */
    @Query("SELECT * FROM VideoModel WHERE isShou = 1 ORDER BY shouTime DESC")
    List<VideoModel> queryShoucang();
}
