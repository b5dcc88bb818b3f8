/*
 * Serializable wrapper that holds one list of UserLastWeightEntity records; the list starts null
 * and getList returns the reference setList stored.
 */
package com.selviro.gcs_hotel_user.entity.extral;

import com.selviro.gcs_hotel_user.entity.UserLastWeightEntity;

import java.io.Serializable;
import java.util.List;

public class ExtralUserLastWeight implements Serializable {
	private List<UserLastWeightEntity> list = null;

	public List<UserLastWeightEntity> getList() {
		return list;
	}

	public void setList(List<UserLastWeightEntity> list) {
		this.list = list;
	}
}
