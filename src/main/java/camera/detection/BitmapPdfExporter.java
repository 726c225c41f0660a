/*
 * Saves a bitmap as a one-page PDF whose page size equals the bitmap's pixel width and height. The
 * bitmap is JPEG-compressed into memory, embedded through PDFBox's JPEGFactory and drawn at the
 * page origin, and the document is saved to the given path, whose absolute form is returned.
 */
package camera.detection;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;

import app.capture.telemetry.ErrorLogger;

public abstract class BitmapPdfExporter {

    public static String saveBitmapAsPdf(Bitmap bitmap, String outputPath)
    {
        File pdfFile = new File(outputPath);
        try {
            PDDocument doc = new PDDocument();
            PDPage page = new PDPage(new PDRectangle(bitmap.getWidth(), bitmap.getHeight()));
            doc.addPage(page);
            PDPageContentStream contentStream = new PDPageContentStream(doc, page);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 80 of 100; JPEGFactory embeds these JPEG bytes directly, so this setting
            // fixes the image quality inside the PDF.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            byte[] imageData = stream.toByteArray();
            // Drawing at 0,0 at the image's own size covers the page exactly, because the page was
            // made the same size in points as the bitmap in pixels.
            contentStream.drawImage(JPEGFactory.createFromStream(doc, new ByteArrayInputStream(imageData)), 0.0F, 0.0F);
            contentStream.close();
            doc.save(pdfFile);
            doc.close();
            return pdfFile.getAbsolutePath();
        }
        catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);
        }
        // Any failure, from compression to saving, is logged and turned into a null return, so
        // callers must check for null.
        return null;
    }
}
