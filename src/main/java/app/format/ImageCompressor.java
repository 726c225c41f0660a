/*
 * Compresses an image file into another file at destinationPath. Both public entry points go
 * through compressToFile. compressImage decodes a bitmap down-sampled by a power of two through
 * decodeSampledBitmap, while compressScaledImage scales the full image so that its longer side
 * equals size. Both paths turn the result upright from the EXIF orientation tag before writing it
 * with the given format and quality.
 */
package app.format;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageCompressor {
    public static final ImageCompressor INSTANCE = new ImageCompressor();

    @NotNull
    public final File compressImage(@NotNull File imageFile, int reqWidth, int reqHeight, @Nullable Bitmap.CompressFormat compressFormat, int quality, @Nullable String destinationPath) throws IOException {
        Intrinsics.checkNotNullParameter(imageFile, "imageFile");
        return compressToFile(imageFile, reqWidth, reqHeight, compressFormat, quality, destinationPath, false);
    }

    public final File compressToFile(File file, int reqWidth, int reqHeight, Bitmap.CompressFormat compressFormat, int quality, String destinationPath, boolean isScaledBitmap) throws IOException {
        // Parent directories of the destination are created first so that the FileOutputStream
        // below can open the file.
        File parentDir = new File((destinationPath)).getParentFile();
        if (!parentDir.exists()) parentDir.mkdirs();
        FileOutputStream fileOutputStream = null;
        try {
            // The output file is opened only after the source has been decoded.
            if (isScaledBitmap) {
                Bitmap scaledBitmap = decodeAndScaleBitmap(file, reqHeight);
                fileOutputStream = new FileOutputStream(destinationPath);
                if (scaledBitmap != null) {
                    scaledBitmap.compress(compressFormat, quality, fileOutputStream);
                }
            } else {
                Bitmap sampledBitmap = decodeSampledBitmap(file, reqWidth, reqHeight);
                // On this path a failed decode throws a NullPointerException here, before any
                // output file is created.
                Intrinsics.checkNotNull(sampledBitmap);
                fileOutputStream = new FileOutputStream(destinationPath);
                sampledBitmap.compress(compressFormat, quality, fileOutputStream);
            }
        } finally {
            // The stream is flushed and closed even when compressing throws. It is null, and
            // skipped, when decoding fails before the stream was opened.
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        }
        // Returns a File for the destination path, not for the source file.
        return new File(destinationPath);
    }

    @NotNull
    public final File compressScaledImage(@NotNull File imageFile, int size, @Nullable Bitmap.CompressFormat compressFormat, int quality, @Nullable String destinationPath) throws IOException {
        Intrinsics.checkNotNullParameter(imageFile, "imageFile");
        // size is passed as both width and height; the scaled path reads only the height argument.
        return compressToFile(imageFile, size, size, compressFormat, quality, destinationPath, true);
    }

    @Nullable
    public final Bitmap decodeSampledBitmap(@NotNull File imageFile, int reqWidth, int reqHeight) throws IOException {
        Intrinsics.checkNotNullParameter(imageFile, "imageFile");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills options.outWidth and outHeight without allocating pixels.
        // The flag must be cleared before the second decode, or that decode also returns no
        // bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;

        Bitmap scaledBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

        ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
        // In the EXIF standard, codes 3, 6 and 8 mean rotated 180, 90 clockwise and 270 clockwise.
        // Any other value, including the default 0 when the tag is missing, leaves the matrix as
        // identity and the bitmap unrotated.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

        Matrix matrix = new Matrix();
        switch (orientation) {
            case 3:
                matrix.postRotate(180f);
                break;
            case 6:
                matrix.postRotate(90f);
                break;
            case 8:
                matrix.postRotate(270f);
                break;
        }

        // An undecodable file yields null here, but the EXIF read above runs first and can already
        // throw IOException for a file it cannot read.
        if (scaledBitmap == null) return null;
        return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
    }

    /**
     * Returns a power of two: 1 when the image already fits both bounds. Example for 4000x4000
     * requested at 500x500: the halves are 2000; 2000/2 = 1000 gives 4, 2000/4 = 500 gives 8, and
     * 2000/8 = 250 stops the loop, so 8 is returned and the decode is 500x500.
     */
    public final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            inSampleSize = 2;
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            // Both halves must stay at or above the request to keep doubling, so the dimension
            // nearer its bound decides when the loop stops.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    @Nullable
    public final Bitmap decodeAndScaleBitmap(@NotNull File imageFile, int targetSize) throws IOException {
        Intrinsics.checkNotNullParameter(imageFile, "imageFile");
        // This path decodes at full resolution with no sampling, so memory use grows with the size
        // of the source image.
        Bitmap originalBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());

        ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

        Matrix matrix = new Matrix();
        switch (orientation) {
            case 3:
                matrix.postRotate(180f);
                break;
            case 6:
                matrix.postRotate(90f);
                break;
            case 8:
                matrix.postRotate(270f);
                break;
        }

        if (originalBitmap != null) {
            int expectedWidth = targetSize;
            int expectedHeight = targetSize;

            // Keeps the aspect ratio with the longer side at targetSize. For 4000x3000 at target
            // 1000 the ratio is 1.333 and the height is round(750.0) = 750, giving 1000x750; a
            // 3000x4000 portrait gives 750x1000, and a square gives targetSize on both sides.
            if (originalBitmap.getWidth() >= originalBitmap.getHeight()) {
                float aspectRatio = originalBitmap.getWidth() /
                        ((float) originalBitmap.getHeight());
                expectedHeight = MathKt.roundToInt(targetSize / aspectRatio);
            } else {
                float aspectRatio = originalBitmap.getHeight() /
                        ((float) originalBitmap.getWidth());

                expectedWidth = MathKt.roundToInt(targetSize / aspectRatio);
            }
            // The EXIF rotation matrix built above is applied to the scaled output.
            Bitmap scaled = Bitmap.createScaledBitmap(originalBitmap, expectedWidth, expectedHeight, false);
            // The scaling step runs without bilinear filtering, and this rotation step filters.
            // For orientation 6, a 1000x750 scaled bitmap comes out as 750x1000.
            return Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
        }
        return null;
    }
}
