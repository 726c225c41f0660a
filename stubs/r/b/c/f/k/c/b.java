/*
 * Stand-in for the PDF library's JPEG image (r.b.c.f.k.c.b, a shrunk outside library, not served): a(doc, stream)
 * reads a JPEG into a PDFBox image of the document.
 */
package r.b.c.f.k.c;

import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.IOException;
import java.io.InputStream;

import r.b.c.f.a_2;

public class b {
    public final PDImageXObject image;

    public b(PDImageXObject image) {
        this.image = image;
    }

    public static b a(a_2 doc, InputStream stream) throws IOException {
        return new b(JPEGFactory.createFromStream(doc, stream));
    }
}
