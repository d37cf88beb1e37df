/*
 * Computes image sizes for loading: the pixel size an ImageView should be filled at, an integer
 * sample factor for shrinking a source toward a target, and a float scale factor between them. All
 * methods are static and share no state. defineImageSize reads the view, its layout params,
 * private ImageView fields and the display metrics, while computeSampleSize and computeScale use
 * only two ImageSize values and a ScaleMode.
 */
package com.lanvitec.loader.utils;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvitec.loader.core.model.ImageSize;
import com.lanvitec.loader.core.model.ScaleMode;

import java.lang.reflect.Field;

/**
 * Provides calculations used during image size calculations
 */
public final class ImageSizeUtils {

    private ImageSizeUtils()
    {
    }

    /**
     * Each dimension is taken from the first value above zero: the view's current size (skipped for
     * wrap_content), its layout size, its max size, the given fallback, the screen size.
     */
    public static ImageSize defineImageSize(ImageView imageView, int fallbackWidth, int fallbackHeight)
    {
        int height = 0;
        DisplayMetrics displaymetrics = imageView.getContext().getResources().getDisplayMetrics();
        ViewGroup.LayoutParams layoutparams = imageView.getLayoutParams();
        int width;
        // For WRAP_CONTENT the current width is not used, so the chain starts at the layout value,
        // which is also WRAP_CONTENT (-2) and so falls through.
        if (layoutparams.width == ViewGroup.LayoutParams.WRAP_CONTENT)
            width = 0;
        else
            width = imageView.getWidth();
        // MATCH_PARENT (-1) and a zero width before layout also fall through here; e.g. an
        // unlaid-out view with layout width 300 gets 300.
        if (width <= 0)
            width = layoutparams.width;
        if (width <= 0)
            width = getImageViewField(imageView, "mMaxWidth");
        if (width <= 0)
            width = fallbackWidth;
        if (width <= 0)
            width = displaymetrics.widthPixels;
        // height starts at 0, so for WRAP_CONTENT the chain begins at layoutparams.height (-2),
        // which falls through like the width.
        if (layoutparams.height != ViewGroup.LayoutParams.WRAP_CONTENT)
            height = imageView.getHeight();
        if (height <= 0)
            height = layoutparams.height;
        if (height <= 0)
            height = getImageViewField(imageView, "mMaxHeight");
        if (height <= 0)
            height = fallbackHeight;
        return new ImageSize(width, height <= 0 ? displaymetrics.heightPixels : height);
    }

    /**
     * Reads a private int field of ImageView; returns 0 when it is unset or cannot be read.
     */
    private static int getImageViewField(Object obj, String fieldName)
    {
        try
        {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int value = (Integer) field.get(obj);
            // Integer.MAX_VALUE is rejected along with non-positive values, so an unbounded
            // maximum counts as unset and the caller moves to its next fallback.
            if (value > 0 && value < Integer.MAX_VALUE)
                return value;
        }
        catch (Exception exception)
        {
            LogUtils.error(exception);
        }
        return 0;
    }

    public static int computeSampleSize(ImageSize srcSize, ImageSize targetSize, ScaleMode scaleMode, boolean powerOfTwo)
    {
        int srcWidth = srcSize.getWidth();
        int srcHeight = srcSize.getHeight();
        int targetWidth = targetSize.getWidth();
        int targetHeight = targetSize.getHeight();
        // Integer division, so target sides must be above zero; a source smaller than the target
        // yields 0 here, which the final clamp turns into 1.
        int widthScale = srcWidth / targetWidth;
        int heightScale = srcHeight / targetHeight;
        int scale;
        switch (scaleMode)
        {
        case FIT_INSIDE:
            // Halves while either half still reaches the target; e.g. source 1000x400, target
            // 200x200: 500x200 (2), 250x100 (4), then stop, giving 4. Without power-of-two, max(5,
            // 2) = 5.
            if (powerOfTwo)
            {
                scale = 1;
                while (srcWidth / 2 >= targetWidth || srcHeight / 2 >= targetHeight)
                {
                    srcWidth /= 2;
                    srcHeight /= 2;
                    scale *= 2;
                }
                break;
            }
            scale = Math.max(widthScale, heightScale);
            break;

        case CROP:
            // Both halves must reach the target here; for 1000x400 into 200x200: 500x200 (2), then
            // 100 < 200 stops, giving 2. Without power-of-two, min(5, 2) = 2.
            if (powerOfTwo)
            {
                scale = 1;
                while (srcWidth / 2 >= targetWidth && srcHeight / 2 >= targetHeight)
                {
                    srcWidth /= 2;
                    srcHeight /= 2;
                    scale *= 2;
                }
                break;
            }
            scale = Math.min(widthScale, heightScale);
            break;

        default:
            scale = 1;
            break;
        }
        return scale >= 1 ? scale : 1;
    }

    public static float computeScale(ImageSize srcSize, ImageSize targetSize, ScaleMode scaleMode, boolean stretch)
    {
        int srcWidth = srcSize.getWidth();
        int srcHeight = srcSize.getHeight();
        int targetWidth = targetSize.getWidth();
        int targetHeight = targetSize.getHeight();
        float widthRatio = (float) srcWidth / targetWidth;
        float heightRatio = (float) srcHeight / targetHeight;
        // && binds tighter than ||. FIT_INSIDE lets the larger ratio limit, CROP the smaller, and
        // the other side is recomputed to keep the source aspect; e.g. 1000x500 into 200x200
        // FIT_INSIDE: ratios 5 and 2.5, height becomes 100.
        if (scaleMode == ScaleMode.FIT_INSIDE && widthRatio >= heightRatio || scaleMode == ScaleMode.CROP && widthRatio < heightRatio)
            targetHeight = (int) (srcHeight / widthRatio);
        else
            targetWidth = (int) (srcWidth / heightRatio);
        // Without stretch a factor is returned only when both target sides are below the source,
        // so nothing is enlarged: the example gives 200/1000 = 0.2, CROP gives 400x200 and 0.4.
        // With stretch, 100x100 into 200x200 returns 2.0.
        if (!stretch && targetWidth < srcWidth && targetHeight < srcHeight || stretch && targetWidth != srcWidth && targetHeight != srcHeight)
            return (float) targetWidth / srcWidth;
        return 1.0F;
    }
}
