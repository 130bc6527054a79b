// Stand-in for PickerView's item interface (library not served): the text an item shows in a
// picker column.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
