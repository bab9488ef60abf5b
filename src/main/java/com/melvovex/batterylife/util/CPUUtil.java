/*
 * A public class with no fields or methods, so there is nothing here to call.
 */
package com.melvovex.batterylife.util;

public class CPUUtil {

}
