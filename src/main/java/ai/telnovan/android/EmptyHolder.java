/*
 * Declares a final class with no members.
 */
package ai.telnovan.android;

public final class EmptyHolder {
}
