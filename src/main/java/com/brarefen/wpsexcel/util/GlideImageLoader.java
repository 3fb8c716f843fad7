/*
 * Bridges the banner library to Glide, which picks how to load from the runtime type of path and
 * ties the request to the given context.
 */
package com.brarefen.wpsexcel.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * The banner's image loader: each banner image (a resource id or a URL) is loaded by Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
