/*
 * Picasso transformation that paints the source bitmap through a rounded rectangle of the same
 * size, giving a circular crop, and recycles the source.
 */
package com.lorvolia.playaround.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class PicassoRoundedTransformation implements Transformation {

    private final String cacheKey;
    private final int margin;
    private int radius = 0;

    public PicassoRoundedTransformation() {
        this.margin = 0;
        this.cacheKey = "rounded(radius=" + radius + ", margin=" + margin + ")";
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // With the CLAMP shader the source pixels paint at their own positions, so the rounded
        // rectangle acts as a mask.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        if (radius == 0) {
            // Half the width rounds the corners fully; for example, a 100x100 bitmap gets radius
            // 50 and becomes a circle.
            radius = source.getWidth() / 2;
        }

        canvas.drawRoundRect(new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin), radius, radius, paint);

        // Picasso requires transform to recycle the source whenever it returns a different bitmap.
        if (source != output) {
            source.recycle();
        }

        return output;
    }

    @Override
    public String key() {
        return cacheKey;
    }

}
