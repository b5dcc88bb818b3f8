/*
 * Declares an empty class with no members.
 */
package com.selviro.gcs_hotel_user.util;

public class SPUtil {
}
