package camera.detection;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import app.capture.telemetry.ErrorLogger;

public abstract class BitmapPdfExporter {

    /**
     * Writes the bitmap as a single JPEG page sized to the bitmap and returns the absolute path,
     * or null on failure.
     */
    public static String saveBitmapAsPdf(Bitmap bitmap, String outputPath)
    {
        File pdfFile = new File(outputPath);
        try {
            r.b.c.f.a_2 doc = new r.b.c.f.a_2();
            r.b.c.f.c page = new r.b.c.f.c(new r.b.c.f.h.d(bitmap.getWidth(), bitmap.getHeight()));
            doc.a(page);
            r.b.c.f.d contentStream = new r.b.c.f.d(doc, page);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 80 applies only to the copy embedded in the PDF.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            byte[] imageData = stream.toByteArray();
            contentStream.a(r.b.c.f.k.c.b.a(doc, new ByteArrayInputStream(imageData)), 0.0F, 0.0F);
            contentStream.close();
            doc.h(pdfFile);
            doc.close();
            return pdfFile.getAbsolutePath();
        }
        catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);
        }
        return null;
    }
}
