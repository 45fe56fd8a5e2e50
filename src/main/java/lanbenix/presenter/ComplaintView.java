/*
 * Receives the complaint reason list and the server's Boolean answer to a submission.
 */
package lanbenix.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.lanbenix.model.ComplaintReasonBean;

import java.util.List;

public interface ComplaintView extends ApiView {
    void showComplaintResult(boolean b);

    void showComplaintReasons(List<ComplaintReasonBean> data);
}
