/*
 * Class-level annotation retained at runtime. Its two string elements are both optional and
 * default to empty.
 */
package com.selviro.gcs_hotel_user.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
    /**
     * 表名
     */
    String name() default "";

    /**
     * 创建表之后执行的sql语句
     */
    String execAfterTableCreated() default "";
}
