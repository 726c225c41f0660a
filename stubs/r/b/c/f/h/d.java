/*
 * Stand-in for the PDF library's rectangle (r.b.c.f.h.d, a shrunk outside library, not served): a PDFBox rectangle.
 */
package r.b.c.f.h;

import org.apache.pdfbox.pdmodel.common.PDRectangle;

public class d extends PDRectangle {

    public d(float width, float height) {
        super(width, height);
    }
}
