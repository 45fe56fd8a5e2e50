/*
 * Callbacks a red-packet presenter uses to hand over the packet list, an integral bean, or an
 * error type string.
 */
package app.mine.contract;

import com.quanedex.hqbossapp.mine.model.PackegeIntegralBean;
import com.quanedex.hqbossapp.mine.model.RedPackegeBean;

import java.util.List;

import app.base.mvp.ApiView;

public interface RedPacketView extends ApiView {

    void showRedPackets(List<RedPackegeBean> packegeBeans);

    void showIntegral(PackegeIntegralBean integralBean);

    void showRedPacketError(String type);
}
