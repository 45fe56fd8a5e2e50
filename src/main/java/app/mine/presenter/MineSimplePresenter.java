/*
 * Adds no behaviour: it only passes the ConsumptionPlaceholderView to the
 * ConsumptionPlaceholderPresenter constructor.
 */
package app.mine.presenter;

import app.mine.contract.ConsumptionPlaceholderPresenter;
import app.mine.contract.ConsumptionPlaceholderView;

public class MineSimplePresenter extends ConsumptionPlaceholderPresenter {
    public MineSimplePresenter(ConsumptionPlaceholderView view) {
        super(view);
    }
}
