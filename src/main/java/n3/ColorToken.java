/*
 * Token with type code 2 holding a color and a length that starts at zero.
 */
package n3;

import com.itextpdf.text.b_2;

public class ColorToken extends TokenBase {
    public int length;
    public b_2 color = b_2.b;

    public ColorToken() {
        super();
        this.length = 0;
        this.type = 2;
    }
}
