// Stand-in for PickerView's R (library not served): the ids of its two picker layouts, which the
// app's PickerConfig uses to tell an options picker from a time picker. The pickers here build
// their views in code; their columns carry the ids merged into the app's resources (values/pickerview.xml).
package com.bigkoo.pickerview;

public final class R {
    public static final class layout {
        public static final int pickerview_options = 0x7f0e0001;
        public static final int pickerview_time = 0x7f0e0002;
    }

    public static final class id {
        public static final int year = com.dorvonia.tizi.R.id.year;
        public static final int month = com.dorvonia.tizi.R.id.month;
        public static final int day = com.dorvonia.tizi.R.id.day;
        public static final int hour = com.dorvonia.tizi.R.id.hour;
        public static final int min = com.dorvonia.tizi.R.id.min;
        public static final int second = com.dorvonia.tizi.R.id.second;
        public static final int options1 = com.dorvonia.tizi.R.id.options1;
        public static final int options2 = com.dorvonia.tizi.R.id.options2;
        public static final int options3 = com.dorvonia.tizi.R.id.options3;
    }
}
