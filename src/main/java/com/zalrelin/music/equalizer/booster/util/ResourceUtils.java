package com.zalrelin.music.equalizer.booster.util;

import android.content.Context;

/**
 * Reads the app's resources without a context at hand; App sets the context at start.
 */
public class ResourceUtils {

    private static Context context;

    public static void init(Context context) {
        ResourceUtils.context = context.getApplicationContext();
    }

    /**
     * 尺寸资源的像素值
     */
    public static int getDimensionPixel(int id) {
        return context.getResources().getDimensionPixelSize(id);
    }
}
