/*
 * Base for request parameters holding a url, a token and a subclass-supplied getAES value.
 */
package com.selviro.gcs_hotel_user.base.params;

public abstract class BaseParams {
	
	public String url;
	
	public abstract String getAES();
	
	public String token;
	
}
