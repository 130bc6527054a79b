/*
 * Receives each changed keyboard height and orientation; zero means hidden.
 */
package com.dorvonia.tizi.util.keyboard;

public interface KeyboardHeightObserver {
    public void onKeyboardHeightChanged(int height, int orientation);
}
