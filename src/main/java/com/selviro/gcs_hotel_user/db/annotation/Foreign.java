/*
 * Runtime-retained field annotation. foreign must be supplied at every use, while column may be
 * omitted and then reads as empty.
 */
package com.selviro.gcs_hotel_user.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Foreign {
    /**
     * 外键表对应的实体类
     */
    String foreign();

    /**
     * 关联的外键表的字段名称
     */
    String column() default "";
}
