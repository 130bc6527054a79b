/*
 * Returns a new StringBuilder that already holds the given text; a null argument appends the four
 * characters "null".
 */
package ai.telnovan.android;

public final class StringBuilderFactory {

    public static StringBuilder create(final String str) {
        return new StringBuilder().append(str);
    }
}
