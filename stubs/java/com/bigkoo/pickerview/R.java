// Stand-in for PickerView's R (library not served): the ids of its two picker layouts, which the
// app's PickerConfig uses to tell an options picker from a time picker. The pickers here build
// their views in code.
package com.bigkoo.pickerview;

public final class R {
    public static final class layout {
        public static final int pickerview_options = 0x7f0e0001;
        public static final int pickerview_time = 0x7f0e0002;
    }
}
