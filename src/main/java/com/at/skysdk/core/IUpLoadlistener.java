package com.at.skysdk.core;

/**
 * Callbacks for an upload's start, progress and outcome. Implementers must provide all five.
 */
public interface IUpLoadlistener {

    /**
     * on upload successs
     */
    void onSucess();

    /**
     * on upload failure
     */
    void onFailure();

    /**
     * on cancell
     */
    void onCancell();

    /**
     *  on start
     */
    void onStart();

    /**
     *  on upload from listener
     */
    void onUpLoad();

}
