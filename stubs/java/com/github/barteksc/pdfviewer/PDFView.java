// Stand-in for android-pdf-viewer's PDFView (library not served; a renderer, so plain): a view that
// takes the PDF file to show; load() keeps it and draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {
    private File file;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** What to show and how. */
    public class Configurator {
        private final File source;
        /** Display switches the callers turn on; which options they are cannot be told from the callers. */
        public boolean b, c, e;

        Configurator(File source) {
            this.source = source;
        }

        public void load() {
            file = source;
            invalidate();
        }
    }
}
