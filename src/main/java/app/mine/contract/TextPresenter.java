/*
 * Abstract presenter contract that takes one text string and reports the outcome to a BooleanView.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class TextPresenter extends ApiPresenter<BooleanView> {

    public TextPresenter(BooleanView view) {
        super(view);
    }

    public abstract void loadText(String text);
}
