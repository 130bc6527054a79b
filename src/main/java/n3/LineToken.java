/*
 * Token with type code 1 holding a count, a width of 1 and a color.
 */
package n3;

import com.itextpdf.text.b_2;

public class LineToken extends TokenBase {
    public int count = 0;
    public int width = 1;
    public b_2 color = b_2.c;

    public LineToken() {
        this.type = 1;
    }
}
