/*
 * Stand-in for the PDF library's page content stream (r.b.c.f.d, a shrunk outside library, not served), handing on to
 * PDFBox: a(image, x, y) draws the image on the page at its own size.
 */
package r.b.c.f;

import org.apache.pdfbox.pdmodel.PDPageContentStream;

import java.io.IOException;

import r.b.c.f.k.c.b;

public class d {
    private final PDPageContentStream stream;

    public d(a_2 doc, c page) throws IOException {
        stream = new PDPageContentStream(doc, page);
    }

    public void a(b image, float x, float y) throws IOException {
        stream.drawImage(image.image, x, y);
    }

    public void close() throws IOException {
        stream.close();
    }
}
