/*
 * Serializable wrapper that holds one list of AvgDataEntity records; the list starts null and
 * getList returns whatever reference setList stored.
 */
package com.selviro.gcs_hotel_user.entity.extral;

import com.selviro.gcs_hotel_user.entity.AvgDataEntity;

import java.io.Serializable;
import java.util.List;

public class ExtralAvgDataEntity implements Serializable {
	private List<AvgDataEntity> list = null;

	public List<AvgDataEntity> getList() {
		return list;
	}

	public void setList(List<AvgDataEntity> list) {
		this.list = list;
	}
}
