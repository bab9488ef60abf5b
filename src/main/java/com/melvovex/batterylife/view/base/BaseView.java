package com.melvovex.batterylife.view.base;

/**
 * An interface of base view for mvp base
 *
 */
public interface BaseView {
}
