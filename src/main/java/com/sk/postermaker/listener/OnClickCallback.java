/*
 * A single four-argument callback. Its type parameters let each adapter choose what it passes.
 */
package com.sk.postermaker.listener;

/**
 * Item click callback of the adapters: the four values are the adapter's to choose.
 */
public interface OnClickCallback<A, B, C, D> {
    void onClickCallBack(A a, B b, C c, D d);
}
