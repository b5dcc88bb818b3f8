package com.selviro.gcs_hotel_user.ui.login.model;

/**
 * 区号 (only named as a type; nothing reads its fields).
 */
public class GetPhoneCode {
}
