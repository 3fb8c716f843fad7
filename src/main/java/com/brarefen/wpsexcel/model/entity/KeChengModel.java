/*
 * Holds a course's pid, title and int image. watched is random: nextInt(5000)+3000 gives 3000 to
 * 7999.
 */
package com.brarefen.wpsexcel.model.entity;

import java.util.Random;

public class KeChengModel {
   public String pid;
   public String title;
   public int image,watched;

    public KeChengModel(String pid, String title, int image) {
        this.pid = pid;
        this.title = title;
        this.image = image;
        watched = new Random().nextInt(5000)+3000;
    }
}
