/*
 * Turns Base64 text holding zlib-deflated bytes back into a UTF-8 string. The Base64 layer is
 * removed first, then the result is inflated in 1024-byte chunks into a growing buffer. Any
 * failure, checked or not, is rethrown unchanged to the caller.
 */
package app.format;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Inflater;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class DeflateStringDecoder {
   @NotNull
   public static final String decodeBase64Deflate(@NotNull String data) {
      try {
         Intrinsics.checkNotNullParameter(data, "data");
         // Flag 0 is Base64.DEFAULT, the standard alphabet, which also accepts line breaks in the
         // input.
         byte[] b64Decoded = Base64.decode(data, 0);
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         // A no-argument Inflater expects a zlib header and checksum around the deflate data, not
         // raw deflate.
         Inflater decompressor = new Inflater();
         byte[] buff = new byte[1024];
         decompressor.setInput(b64Decoded);

         // Each pass writes only the count actually inflated, so a short final chunk adds no stale
         // bytes from earlier passes.
         while(!decompressor.finished()) {
            int count = decompressor.inflate(buff);
            stream.write(buff, 0, count);
         }

         stream.close();
         String output = stream.toString(StandardCharsets.UTF_8.displayName());
         Intrinsics.checkNotNullExpressionValue(output, "output");
         return output;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
