/*
 * Serializable holder of four AvgDataEntity lists, one each for day, week, month and year. Each
 * field has a plain getter and setter with no checks, so a getter returns exactly the reference
 * last set, or null if none was set.
 */
package com.selviro.gcs_hotel_user.entity.extral;

import com.selviro.gcs_hotel_user.entity.AvgDataEntity;

import java.io.Serializable;
import java.util.List;

public class ExtralNewAvg2Data implements Serializable {

	/**
	 * The four period lists are independent; setting one leaves the other three unchanged, and any
	 * of them may be null.
	 */
	private List<AvgDataEntity> listForDay;
	private List<AvgDataEntity> listForWeek;
	private List<AvgDataEntity> listForMonth;
	private List<AvgDataEntity> listForYear;

	public List<AvgDataEntity> getListForDay() {
		return listForDay;
	}

	public void setListForDay(List<AvgDataEntity> listForDay) {
		this.listForDay = listForDay;
	}

	public List<AvgDataEntity> getListForWeek() {
		return listForWeek;
	}

	public void setListForWeek(List<AvgDataEntity> listForWeek) {
		this.listForWeek = listForWeek;
	}

	public List<AvgDataEntity> getListForMonth() {
		return listForMonth;
	}

	public void setListForMonth(List<AvgDataEntity> listForMonth) {
		this.listForMonth = listForMonth;
	}

	public List<AvgDataEntity> getListForYear() {
		return listForYear;
	}

	public void setListForYear(List<AvgDataEntity> listForYear) {
		this.listForYear = listForYear;
	}
}
