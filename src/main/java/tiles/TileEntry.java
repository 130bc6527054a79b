/*
 * Holds one tile's bitmap, bounds, zoom level, rotation and visibility as public mutable fields
 * set by the constructor.
 */
package tiles;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class TileEntry {
    public Bitmap bitmap;
    public RectF bounds;
    public int level;
    public int rotation;
    public boolean visible;

    public TileEntry(int level, Bitmap bitmap, RectF bounds, boolean visible, int rotation) {
        this.level = level;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.visible = visible;
        this.rotation = rotation;
    }

    /**
     * Two entries are equal when their level and all four bound edges match; bitmap, rotation and
     * visibility are ignored. Both entries need non-null bounds, or the field reads throw.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TileEntry)) {
            return false;
        }
        TileEntry tileEntry = (TileEntry) o;
        if (tileEntry.level != this.level || tileEntry.bounds.left != this.bounds.left || tileEntry.bounds.right != this.bounds.right || tileEntry.bounds.top != this.bounds.top || tileEntry.bounds.bottom != this.bounds.bottom) {
            return false;
        }
        return true;
    }
}
