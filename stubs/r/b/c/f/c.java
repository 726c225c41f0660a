/*
 * Stand-in for the PDF library's page (r.b.c.f.c, a shrunk outside library, not served): a PDFBox page of the given size.
 */
package r.b.c.f;

import org.apache.pdfbox.pdmodel.PDPage;

public class c extends PDPage {

    public c(r.b.c.f.h.d box) {
        super(box);
    }
}
