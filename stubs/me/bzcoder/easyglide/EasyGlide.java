// Stand-in for the EasyGlide library (not served by any registry): the static image loads the app
// calls, handed on to Glide 4.9.
package me.bzcoder.easyglide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class EasyGlide {

    /** 默认占位图 (drawable id); 0 = no placeholder. Used by the loads that take none. */
    public static int placeHolderImageView = 0;

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, placeHolderImageView);
    }

    /** placeHolder 0 = none. Glide shows the placeholder also when the load fails. */
    public static void loadImage(Context context, String url, ImageView imageView, int placeHolder) {
        Glide.with(context).load(url).apply(withPlaceholder(new RequestOptions(), placeHolder)).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        loadCircleImage(context, url, imageView, placeHolderImageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView, int placeHolder) {
        Glide.with(context).load(url).apply(withPlaceholder(RequestOptions.circleCropTransform(), placeHolder)).into(imageView);
    }

    /**
     * 圆角图片: radius and margin in dp. The image is centre-cropped, then drawn inset by margin
     * inside a rounded rectangle.
     */
    public static void loadRoundCornerImage(Context context, String url, int radius, int margin, ImageView imageView) {
        RequestOptions options = new RequestOptions().transform(new CenterCrop(),
                new RoundedCornersTransformation(dp(context, radius), dp(context, margin)));
        Glide.with(context).load(url).apply(withPlaceholder(options, placeHolderImageView)).into(imageView);
    }

    private static RequestOptions withPlaceholder(RequestOptions options, int placeHolder) {
        return placeHolder != 0 ? options.placeholder(placeHolder) : options;
    }

    private static int dp(Context context, int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    /** Rounded corners of radius px, drawn inset by margin px (transparent outside). */
    static class RoundedCornersTransformation extends BitmapTransformation {
        private static final String ID = "me.bzcoder.easyglide.EasyGlide.RoundedCornersTransformation";
        private final int radius;
        private final int margin;

        RoundedCornersTransformation(int radius, int margin) {
            this.radius = radius;
            this.margin = margin;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            result.setHasAlpha(true);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(result).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof RoundedCornersTransformation
                    && ((RoundedCornersTransformation) o).radius == radius
                    && ((RoundedCornersTransformation) o).margin == margin;
        }

        @Override
        public int hashCode() {
            return ID.hashCode() + radius * 1000 + margin;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update((ID + radius + "/" + margin).getBytes(Charset.forName("UTF-8")));
        }
    }
}
