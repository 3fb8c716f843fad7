/*
 * Room entity for a template file row. id is generated on insert, and the int counters are stored
 * NOT NULL.
 */
package com.brarefen.wpsexcel.model.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class TemplateFileModel {
	@PrimaryKey(autoGenerate = true)
	public int id;
	public String fileName;

	public String filePath;
	public String imagePath;
	public String type;
	public int shoucang;
	public int see_num;
	public int share_num;
	public int edit_num;
}
