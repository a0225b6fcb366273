package com.talrevex.dandy.shanhaijin.bean;

/**
 * General EventBus event: a payload and a type code saying what changed (MyReceiver posts type 1
 * when a chat switch of the school changes).
 */
public class CurrencyEvent<T> {

    private T data;
    private int type;

    public CurrencyEvent(T data, int type) {
        this.data = data;
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public int getType() {
        return type;
    }
}
