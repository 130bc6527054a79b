/*
 * An XmpValue whose text form is one fixed version string.
 */
package metadata;

public final class XmpCoreVersion implements XmpValue {
    @Override
    public String toString() {
        return "Adobe XMP Core 5.1.0-jc003";
    }
}
