/*
 * Runtime-retained field annotation with no elements. Only whether a field carries it can be read.
 */
package com.selviro.gcs_hotel_user.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Transient {
    // 被@Transient注视的属性将被认为是不需要数据库持久化的。简言之，就是数据库列表不存在该字段。
}
