package com.okoj.excel_lib_rary.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A spreadsheet on the WPS server, as its file list answers it and as the local DB keeps it.
 * local_file_path is set once a copy lies on this device.
 */
@Entity
public class WpsFileModel implements Serializable {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String name;
    public String create_time;
    /** bytes */
    public int size;
    public String local_file_path;
    public String download_url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getSize() {
        return size;
    }
}
