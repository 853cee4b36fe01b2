/*
 * Adapts the banner's image loading to Glide, which receives each path object unchanged and loads
 * it into the given ImageView.
 */
package com.dalvolin.biquge.app.ui.http.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * des: banner 的图片加载器，path 是图片的地址（String），用 Glide 加载
 */
public class YouthBannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
