/*
 * Holds one map point. The no-arg constructor and the setters fill the building fields (id, name,
 * type, coordinate text, creator, creation time); the two other constructors fill either name and
 * position, or id, position, title and snippet. MarkerPoiOverlay reads getLatLonPoint, getTitle
 * and getSnippet to place and label markers. The coordinate string and latLonPoint are stored
 * separately and nothing here derives one from the other, so whoever builds an item must set its
 * position explicitly.
 */
package com.dorvonia.tizi.view.yqmap;

import com.amap.api.services.core.LatLonPoint;

/**
 * A named point of the park map: a building read from the server (id, name, type, "lng,lat"
 * coordinate) or a fence label, with the title/snippet its marker shows.
 */
public class MyPoiItemModel {

    private String id;
    private String buildingName;
    private String buildingType;
    private String coordinate;
    private String createBy;
    private String createTime;
    private String title;
    private String snippet;
    private LatLonPoint latLonPoint;
    /**
     * Plain flag with a getter and setter, false by default; nothing in this class reads it.
     */
    private boolean showTitle;

    public MyPoiItemModel() {
    }

    /**
     * Leaves title and snippet null, so a marker built from this item shows no title text unless
     * setTitle is called later.
     */
    public MyPoiItemModel(String buildingName, LatLonPoint latLonPoint) {
        this.buildingName = buildingName;
        this.latLonPoint = latLonPoint;
    }

    public MyPoiItemModel(String id, LatLonPoint latLonPoint, String title, String snippet) {
        this.id = id;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getId() {
        return id;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }
}
