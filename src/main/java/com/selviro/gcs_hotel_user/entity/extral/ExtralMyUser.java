/*
 * Serializable wrapper that holds one list of MyUserEntity records; the list is null until setList
 * assigns it, and getList hands back that same reference.
 */
package com.selviro.gcs_hotel_user.entity.extral;

import com.selviro.gcs_hotel_user.entity.MyUserEntity;

import java.io.Serializable;
import java.util.List;

public class ExtralMyUser implements Serializable {

	private static final long serialVersionUID = -5502678863136136667L;
	private List<MyUserEntity> list = null;

	public List<MyUserEntity> getList() {
		return list;
	}

	public void setList(List<MyUserEntity> list) {
		this.list = list;
	}
}
