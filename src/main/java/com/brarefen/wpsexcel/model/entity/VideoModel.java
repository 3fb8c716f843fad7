/*
 * Room entity for one video, keyed by the non-null vid and Serializable as a whole. Its int and
 * long fields map to NOT NULL INTEGER columns, and Strings to nullable TEXT.
 */
package com.brarefen.wpsexcel.model.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class VideoModel implements Serializable {
    @PrimaryKey
    @NonNull
    public String vid;
    public String pid;
    public String title;
    public String image;
    public String index;
    public String duration;
    public int position;
    public int watched;
    public int isShou;
    public long shouTime;
    public int isLishi;
    public long lishiTime;
}
