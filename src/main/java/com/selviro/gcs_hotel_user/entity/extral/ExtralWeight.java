/*
 * Serializable wrapper that holds one list of WeightHistoryEntity records; the list starts null
 * and getList returns the reference setList stored.
 */
package com.selviro.gcs_hotel_user.entity.extral;

import com.selviro.gcs_hotel_user.entity.WeightHistoryEntity;

import java.io.Serializable;
import java.util.List;

public class ExtralWeight implements Serializable {
	private List<WeightHistoryEntity> list = null;

	public List<WeightHistoryEntity> getList() {
		return list;
	}

	public void setList(List<WeightHistoryEntity> list) {
		this.list = list;
	}
}
