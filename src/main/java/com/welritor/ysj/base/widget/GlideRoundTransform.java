/*
 * Glide transformation that redraws an image at its own size with rounded corners. The radius is
 * fixed for each instance and is part of the cache key.
 */
package com.welritor.ysj.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.welritor.ysj.base.utils.DimensionUtil;

/**
 * Glide transformation: the image with rounded corners, 4 dp or the radius given in px.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final float radius;

    public GlideRoundTransform(Context context) {
        // The default radius is 4 dp, converted to pixels for this context's screen density.
        this(context, DimensionUtil.dip2px(context, 4));
    }

    public GlideRoundTransform(Context context, int radius) {
        super(context);
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Because the rect is the same size as the source, the CLAMP shader maps the image one to
        // one, so only the corners are cut.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight());
        new Canvas(result).drawRoundRect(rect, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The key joins the class name and the radius. A 12 px radius gives the name followed by
        // "12.0", so results for different radii are cached apart.
        return getClass().getName() + radius;
    }
}
