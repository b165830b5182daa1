/*
 * Paints the mask drawable into a new ARGB bitmap, then paints the image over it with SRC_IN. The
 * result keeps the image's colours and the mask's alpha.
 */
package com.lorvolia.playaround.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import com.lorvolia.playaround.PlayAroundApplication;
import com.squareup.picasso.Transformation;

/**
 * Keeps the part of the image that the shape drawable covers; the shape is stretched to the image.
 */
public class PicassoCustomShapeMaskTransformation implements Transformation {

    private final int shape;

    public PicassoCustomShapeMaskTransformation(int shape) {
        this.shape = shape;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // ARGB_8888 gives the output an alpha channel, so the area outside the shape comes out
        // transparent.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Drawable mask = PlayAroundApplication.getContext().getResources().getDrawable(shape);
        mask.setBounds(0, 0, source.getWidth(), source.getHeight());
        mask.draw(canvas);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);

        // Picasso expects a transformation that returns a new bitmap to recycle the source.
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        // Picasso caches results by this key, so the key must differ for each shape resource id.
        return "mask(shape=" + shape + ")";
    }
}
