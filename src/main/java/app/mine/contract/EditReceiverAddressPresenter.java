package app.mine.contract;

import com.quanedex.hqbossapp.mine.model.AddressRequestBody;
import com.quanedex.hqbossapp.mine.model.EditAddressRequestBody;

import app.base.mvp.ApiPresenter;

/**
 * Contract for querying, adding and editing an address. The query takes only the numeric id, while add
 * and edit take full request bodies.
 */
public abstract class EditReceiverAddressPresenter extends ApiPresenter<EditReceiverAddressView> {

    public EditReceiverAddressPresenter(EditReceiverAddressView view) {
        super(view);
    }
    /**
     * 查询地址
     */
    public abstract void queryAddress(int id);

    /**
     * 添加地址
     */
    public abstract void addAddress(AddressRequestBody addressRequestBody);

    /**
     * 编辑地址
     */
    public abstract void  editAddress(EditAddressRequestBody addressRequestBody);
}
