/*
 * Pairs an int type with a photo URI string and an optional Bitmap; the three constructors set
 * nothing, only the type, or both.
 */
package com.dorvonia.tizi.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

public class LoadPhotoModel implements Serializable {



    public LoadPhotoModel(int type) {
        this.type = type;
    }

    public LoadPhotoModel() {
    }


    public LoadPhotoModel(int type, String photouri) {
        this.type = type;
        this.photouri = photouri;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;

    public String getPhotouri() {
        return photouri;
    }

    public void setPhotouri(String photouri) {
        this.photouri = photouri;
    }

    private  String photouri;

    /**
     * Transient, so Java serialization skips it and a deserialized copy has a null bitmap, while
     * type and photouri survive.
     */
    private transient Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }


}
