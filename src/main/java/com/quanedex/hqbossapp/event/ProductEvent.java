/*
 * Wraps one PriductBean, stored in the public mSpecValueBean field.
 */
package com.quanedex.hqbossapp.event;

import com.quanedex.hqbossapp.home.model.PriductBean;

public class ProductEvent {

    public PriductBean mSpecValueBean;

    public ProductEvent(PriductBean specValueBean) {
        this.mSpecValueBean = specValueBean;
    }

}
