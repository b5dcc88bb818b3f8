/*
 * Runtime-retained field annotation. Both of its elements may be omitted, and each then reads as
 * an empty string.
 */
package com.selviro.gcs_hotel_user.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    /**
     * 字段名称
     */
    String column() default "";

    /**
     * 默认值
     */
    String defaultValue() default "";
}
