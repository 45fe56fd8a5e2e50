/*
 * LoadSir state callback whose page is inflated from layout_error_view.
 */
package ui.state;

import com.kingja.loadsir.callback.Callback;
import com.logic.huaqi.R;

public class ErrorView extends Callback
{

    @Override
    public int onCreateView()
    {
        return R.layout.layout_error_view;
    }
}
