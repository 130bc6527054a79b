// Stand-in for PickerView's WheelView (library not served): only its DividerType, which the app's
// picker settings name; the pickers here are built from Android NumberPickers.
package com.contrarywind.view;

public class WheelView {
    public enum DividerType { FILL, WRAP }
}
