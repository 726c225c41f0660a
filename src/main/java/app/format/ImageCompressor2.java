/*
 * Compresses image files into the app's cache directory through the shared ImageCompressor, using
 * the size limits, format and quality kept on the instance. compressToFile takes an explicit
 * output name, and compressToCache reuses the source file's name. compressToFileDefault picks the
 * name when the caller leaves it out.
 */
package app.format;

import android.graphics.Bitmap;

import com.welmero.spark.AppContext;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ImageCompressor2 {
   public int maxWidth;
   public int maxHeight;
   @NotNull
   public Bitmap.CompressFormat compressFormat;
   public int quality;
   public String cacheDirPath;

   /**
    * Defaults are at most 612 by 816 pixels, JPEG at quality 80. The fields are public, so callers
    * may change them before compressing. cacheDirPath is read once here and ends with a separator.
    */
   public ImageCompressor2() {
      this.maxWidth = 612;
      this.maxHeight = 816;
      this.compressFormat = Bitmap.CompressFormat.JPEG;
      this.quality = 80;
      File cacheDir = AppContext.instance.getInstance().getCacheDir();
      Intrinsics.checkNotNullExpressionValue(cacheDir, "AppContext.getInstance().cacheDir");
      this.cacheDirPath = cacheDir.getPath() + File.separator;
   }

   @NotNull
   public final File compressToFile(@NotNull File imageFile, @NotNull String compressedFileName) throws IOException {
      Intrinsics.checkNotNullParameter(imageFile, "imageFile");
      Intrinsics.checkNotNullParameter(compressedFileName, "compressedFileName");
      // The bounds, format and quality are read from the fields at call time, so changes made
      // after construction apply to the next call.
      return ImageCompressor.INSTANCE.compressImage(imageFile, this.maxWidth, this.maxHeight, this.compressFormat, this.quality, this.cacheDirPath + File.separator + compressedFileName);
   }

   // Uses the image's own file name when bit 2 of the mask is set
   public static File compressToFileDefault(ImageCompressor2 compressor, File imageFile, String compressedFileName, int mask, Object marker) throws IOException {
      if ((mask & 2) != 0) {
         String name = imageFile.getName();
         Intrinsics.checkNotNullExpressionValue(name, "imageFile.name");
         compressedFileName = name;
      }

      return compressor.compressToFile(imageFile, compressedFileName);
   }

   @NotNull
   public final File compressToCache(@NotNull File imageFile, int scale) throws IOException {
      Intrinsics.checkNotNullParameter(imageFile, "imageFile");
      // The output goes in the cache directory under the source file's own name, so two inputs
      // with the same name map to the same output path. The scale goes unchanged to
      // compressScaledImage.
      return ImageCompressor.INSTANCE.compressScaledImage(imageFile, scale, this.compressFormat, this.quality, this.cacheDirPath + imageFile.getName());
   }
}
