// Stand-in for Android-PickerView (com.contrarywind.interfaces.IPickerViewData), which no registry
// serves: an item that tells a picker wheel the text to show for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
