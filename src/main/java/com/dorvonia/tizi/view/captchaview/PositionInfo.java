/*
 * Mutable holder for a block's left and top pixel coordinates.
 */
package com.dorvonia.tizi.view.captchaview;

public class PositionInfo
{
    public int left;
    public int top;

    public PositionInfo(int left, int top) {
        this.left = left;
        this.top = top;
    }
}
