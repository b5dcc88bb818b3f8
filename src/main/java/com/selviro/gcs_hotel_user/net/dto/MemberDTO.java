/*
 * Declares nothing of its own; it is a named subtype of the empty BaseDTO.
 */
package com.selviro.gcs_hotel_user.net.dto;

import com.selviro.gcs_hotel_user.net.dto.base.BaseDTO;

public class MemberDTO extends BaseDTO {

}
