/*
 * Holds one integer layout id constant, named dialog_captcha.
 */
package ai.telnovan.android;

public final class LayoutIds {
    public static final int dialog_captcha = 2131493062;
}
