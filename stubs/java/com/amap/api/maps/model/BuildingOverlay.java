// Stand-in for the AMap map SDK's BuildingOverlay (3D buildings: a default style plus custom
// styles for given areas).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BuildingOverlay {
    private final Collection<? super BuildingOverlay> owner;
    private BuildingOverlayOptions defaultOptions = new BuildingOverlayOptions();
    private List<BuildingOverlayOptions> customOptions = new ArrayList<>();
    private boolean visible = true;

    /** Used by the map stand-in: owner is the map's list this overlay lives in. */
    public BuildingOverlay(Collection<? super BuildingOverlay> owner) {
        this.owner = owner;
    }

    public BuildingOverlayOptions getDefaultOptions() {
        return defaultOptions;
    }

    public void setDefaultOptions(BuildingOverlayOptions options) {
        this.defaultOptions = options;
    }

    public void setCustomOptions(List<BuildingOverlayOptions> options) {
        this.customOptions = options;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void destroy() {
        owner.remove(this);
    }
}
