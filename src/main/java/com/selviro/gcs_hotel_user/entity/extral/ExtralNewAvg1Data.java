/*
 * Serializable pair of ExtralNewAvg2Data groups, one under weightAndBmi and one under
 * fatAndOthers, each with its own day, week, month and year lists of AvgDataEntity; both fields
 * start null.
 */
package com.selviro.gcs_hotel_user.entity.extral;

import java.io.Serializable;

public class ExtralNewAvg1Data implements Serializable {
	
	private ExtralNewAvg2Data weightAndBmi;

	private ExtralNewAvg2Data fatAndOthers;
	
	public ExtralNewAvg2Data getWeightAndBmi() {
		return weightAndBmi;
	}

	public void setWeightAndBmi(ExtralNewAvg2Data weightAndBmi) {
		this.weightAndBmi = weightAndBmi;
	}

	public ExtralNewAvg2Data getFatAndOthers() {
		return fatAndOthers;
	}

	public void setFatAndOthers(ExtralNewAvg2Data fatAndOthers) {
		this.fatAndOthers = fatAndOthers;
	}
}
