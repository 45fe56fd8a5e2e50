/*
 * Drives the red packet screen: a paged list of red packets, the integral already received from
 * them, and claiming a single packet by id. loadIntegralList requests a page of packets,
 * loadRedPackets reads the received integral, and loadIntegralByType claims one packet.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.RedPacketView;
import com.quanedex.hqbossapp.mine.model.PackegeIntegralBean;
import com.quanedex.hqbossapp.mine.model.RedPackegeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPacketPresenter extends app.mine.contract.RedPacketPresenter {

    public RedPacketPresenter(RedPacketView view) {
        super(view);
    }

    /**
     * Builds the paging map; for example, pageNum 1 and pageSize 10 give {pageNum=1, pageSize=10}.
     * The returned page is shown through showRedPackets.
     */
    @Override
    public void loadIntegralList(int pageNum, int pageSize) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        subscribe(apiStores.getRedRedPackegeList(map), new ApiObserver<List<RedPackegeBean>>(context, view, false) {
            @Override
            public void onSuccess(List<RedPackegeBean> redPackegeBeans) {
                ApiView view = RedPacketPresenter.this.view;
                if (view != null) {
                    ((RedPacketView) view).showRedPackets(redPackegeBeans);
                }
            }
        });
    }

    /**
     * Takes no arguments, and the PackegeIntegralBean goes to showIntegral.
     */
    @Override
    public void loadRedPackets() {
        subscribe(apiStores.getReceiptRedRedPackegeIntegral(), new ApiObserver<PackegeIntegralBean>(context, view, false) {
            @Override
            public void onSuccess(PackegeIntegralBean packegeIntegralBean) {
                ApiView view = RedPacketPresenter.this.view;
                if (view != null) {
                    ((RedPacketView) view).showIntegral(packegeIntegralBean);
                }
            }
        });
    }

    /**
     * Wraps the packet id in a one-entry map under the key id. This is the only request in the
     * class that passes true as the observer's third argument, and the server's success string is
     * passed to showRedPacketError.
     */
    @Override
    public void loadIntegralByType(String id) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("id", id);
        subscribe(apiStores.receiveRedRedPackege(map), new ApiObserver<String>(context, view, true) {
            @Override
            public void onSuccess(String result) {
                ApiView view = RedPacketPresenter.this.view;
                if (view != null) {
                    ((RedPacketView) view).showRedPacketError(result);
                }
            }
        });
    }
}
