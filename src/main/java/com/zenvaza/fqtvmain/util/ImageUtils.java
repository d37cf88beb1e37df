/*
 * Stateless bitmap helpers that return new bitmaps or write to a file or a view: centre-crop
 * scaling, a two-pass box blur, JPEG saving and QR rendering with ZXing. The blur runs a
 * horizontal pass into a temp array and a vertical pass back into the first. Both passes use
 * boxBlur, which walks a flat pixel array with a step and a line step, so one routine serves both
 * directions.
 */
package com.zenvaza.fqtvmain.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Bitmap helpers: scaling, blurring, saving and QR codes.
 */
public class ImageUtils {

	// 模糊半径 box blur radius in pixels
	private static final int BLUR_RADIUS = 12;

	/**
	 * 缩放 scales source to fill width x height keeping its aspect ratio; the overflow is cropped
	 * evenly from both sides.
	 */
	public static Bitmap scaleToFit(Bitmap source, int width, int height) {
		// Taking the larger ratio makes the image cover both sides, e.g. 200x100 into 100x100
		// gives max(0.5, 1) = 1.
		float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		// Centres the scaled image: in that example the 200 px wide image shifts by (100 - 200) /
		// 2 = -50, which crops 50 px from each side.
		matrix.postTranslate((width - source.getWidth() * scale) / 2f, (height - source.getHeight() * scale) / 2f);
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
		return result;
	}

	/**
	 * 模糊 box blur of source, resized to width x height first; a size of 0 (view not laid out
	 * yet) keeps the source size.
	 */
	public static Bitmap blurBitmap(Bitmap source, int width, int height) {
		// If either size is 0 or less, both come from the source, so the source's aspect ratio is
		// kept.
		if (width <= 0 || height <= 0) {
			width = source.getWidth();
			height = source.getHeight();
		}
		// The copy gives a mutable ARGB_8888 bitmap, which setPixels needs; the source is never
		// changed.
		Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
		int[] pixels = new int[width * height];
		// The stride equals width, so pixel (x, y) is pixels[y * width + x], the layout boxBlur
		// relies on.
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		int[] temp = new int[pixels.length];
		// 横向再纵向 one horizontal then one vertical pass
		boxBlur(pixels, temp, width, height, 1, width);
		// The vertical pass swaps the roles: each column of height pixels is a line, neighbours
		// are width apart and columns are 1 apart; the result lands back in pixels.
		boxBlur(temp, pixels, height, width, width, 1);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}

	/**
	 * Averages each pixel with BLUR_RADIUS neighbours on each side along one direction: lines
	 * count lines of length pixels, step apart within a line and lineStep apart between lines.
	 */
	private static void boxBlur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
		// The window is clipped at each end, so an edge pixel averages fewer values, e.g. i = 0
		// uses 13 instead of 25; count keeps the division right.
		for (int line = 0; line < lines; line++) {
			int start = line * lineStep;
			for (int i = 0; i < length; i++) {
				int a = 0, r = 0, g = 0, b = 0, count = 0;
				for (int k = Math.max(0, i - BLUR_RADIUS); k <= Math.min(length - 1, i + BLUR_RADIUS); k++) {
					int c = in[start + k * step];
					a += Color.alpha(c);
					r += Color.red(c);
					g += Color.green(c);
					b += Color.blue(c);
					count++;
				}
				// Integer division rounds each channel down; sums stay within 25 × 255, so they
				// cannot overflow.
				out[start + i * step] = Color.argb(a / count, r / count, g / count, b / count);
			}
		}
	}

	/**
	 * 保存 writes bitmap as JPEG dir/fileName (dir is created if missing); true when written.
	 */
	public static Boolean saveBitmap(Bitmap bitmap, String dir, String fileName) {
		File folder = new File(dir);
		// The result of mkdirs is not checked; a folder that cannot be written surfaces as an
		// IOException below and returns false.
		folder.mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(new File(folder, fileName));
			try {
				// Quality 90; compress's own result is returned, and the finally closes the stream
				// whether compress succeeds or throws.
				return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 二维码 shows text as a black on white QR code of width x height pixels in imageView.
	 */
	public static void showQrCode(ImageView imageView, String text, int width, int height) {
		Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		// A margin of 1 module keeps the quiet zone narrow.
		hints.put(EncodeHintType.MARGIN, 1);
		try {
			BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
			// the matrix is larger than asked when the code needs more modules
			width = matrix.getWidth();
			height = matrix.getHeight();
			int[] pixels = new int[width * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					// BitMatrix.get takes (x, y), column first, while the array is row-major.
					pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
				}
			}
			// RGB_565 is enough for two opaque colours and uses half the memory of ARGB_8888.
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			imageView.setImageBitmap(bitmap);
		} catch (WriterException e) {
			// If encoding fails, the view keeps its previous image.
			e.printStackTrace();
		}
	}
}
