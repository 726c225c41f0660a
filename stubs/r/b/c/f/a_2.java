/*
 * Stand-in for the PDF library's document (r.b.c.f.a_2, a shrunk outside library, not served), handing on to
 * Apache PDFBox: a(page) adds a page, h(file) saves the document.
 */
package r.b.c.f;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;

public class a_2 extends PDDocument {

    public void a(c page) {
        addPage(page);
    }

    public void h(File file) throws IOException {
        save(file);
    }
}
