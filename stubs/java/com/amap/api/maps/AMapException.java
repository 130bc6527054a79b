// Stand-in for the AMap map SDK's AMapException (the map or navigation engine could not start).
package com.amap.api.maps;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
