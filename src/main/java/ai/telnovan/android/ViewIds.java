/*
 * Holds two integer view id constants, named pb and web_view.
 */
package ai.telnovan.android;

public final class ViewIds {
    public static final int pb = 2131297419;
    public static final int web_view = 2131298328;
}
