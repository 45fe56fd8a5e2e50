// Stand-in for Android-PickerView (com.contrarywind.listener.OnItemSelectedListener), which no
// registry serves: told the index a wheel settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
