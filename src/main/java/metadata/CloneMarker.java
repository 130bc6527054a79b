/*
 * Marker type whose implementers are Cloneable and add no methods of their own.
 */
package metadata;

public interface CloneMarker extends Cloneable {
}
