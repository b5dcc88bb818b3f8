/*
 * Element-less field annotation retained at runtime, detectable on a field through reflection.
 */
package com.selviro.gcs_hotel_user.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Unique {
}
