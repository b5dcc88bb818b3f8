/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.model;

public class QRCodeDto {
}
