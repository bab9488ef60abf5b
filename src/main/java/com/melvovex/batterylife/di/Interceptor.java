/*
 * Runtime-retained injection qualifier that tells apart bindings sharing one type.
 */
package com.melvovex.batterylife.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Interceptor {

}
