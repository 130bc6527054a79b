/*
 * Base token carrying only a type code; it is 0 here, and subclasses overwrite it.
 */
package n3;

public class TokenBase {
    public int type;

    public TokenBase() {
        this.type = 0;
    }
}
