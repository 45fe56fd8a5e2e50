// Stand-in for LoadSir (com.kingja.loadsir.callback.SuccessCallback), which no registry serves: the
// state that shows the registered content itself instead of a state page.
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {

    @Override
    public int onCreateView() {
        return 0;
    }
}
