/*
 * Exposes the app's custom push-message permission name as a constant in a nested holder class.
 */
package com.selviro.gcs_hotel_user;

public final class Manifest {
    public static final class permission {
        /**
         * 自定义的权限名
         */
        public static final String JPUSH_MESSAGE="com.selviro.gcs_hotel_user.permission.JPUSH_MESSAGE";
    }
}
