/*
 * Holds an IView supplied at construction and replaceable through setView; the class adds no other
 * state or behavior.
 */
package com.renvovel.cn.base;

import androidx.lifecycle.ViewModel;

import com.renvovel.common.base.IView;

public class BaseViewModel extends ViewModel {

    private IView view;


    public BaseViewModel(IView view) {
        super();
        this.view = view;
    }

    public final IView getView() {
        return this.view;
    }

    public final void setView(IView iView) {
        this.view = iView;
    }



}
