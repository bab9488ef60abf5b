/*
 * Declares an empty interface that requires no methods of its implementers.
 */
package com.melvovex.batterylife.data;

public interface DataSource {
}
