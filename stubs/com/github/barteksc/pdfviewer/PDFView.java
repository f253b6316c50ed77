// Stand-in for the PDF viewer's PDFView (a renderer): reads the document's bytes and keeps its page count; nothing is drawn.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final InputStream stream;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        /**
         * load() reads and counts pages at once on the calling thread, unlike the library, which
         * decodes in the background; a read error just returns and keeps the old page count.
         */
        public void load() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try (InputStream in = stream) {
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            } catch (IOException e) {
                return;
            }
            Matcher matcher = PAGE.matcher(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
            int pages = 0;
            while (matcher.find()) pages++;
            pageCount = pages;
            invalidate();
        }
    }
}
