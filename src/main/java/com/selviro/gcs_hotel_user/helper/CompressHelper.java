/*
 * Compresses images with the Luban library off the main thread. A list of paths goes through
 * RxJavaHelper's fromIo chain, and a single path goes through an Observable subscribed on
 * Schedulers.io. Null or empty input yields an empty stream instead of an error.
 */
package com.selviro.gcs_hotel_user.helper;

import android.content.Context;

import com.selviro.gcs_hotel_user.rxjava.RxJavaHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * description: 压缩助手
 */
public class CompressHelper {

	public static RxJavaHelper<List<File>> compress(Context context, List<String> filePaths) {
		if (filePaths == null || filePaths.isEmpty()) {
			return RxJavaHelper.empty();
		}

		// The lambda ignores its argument and loads the captured filePaths; Luban's blocking get()
		// runs inside the map step.
		return RxJavaHelper.with(filePaths).fromIo().map(olds -> Luban
				.with(context)
				.load(filePaths)
				.get());
	}

	public static Observable<File> compress(Context context, String oldFilePath) {
		if (StringHelper.isEmpty(oldFilePath)) {
			return Observable.empty();
		}

		return Observable.just(oldFilePath)
				.subscribeOn(Schedulers.io())
				.map(new Function<String, File>() {
					@Override
					public File apply(String s) throws Exception {

						// Luban returns a list for the one loaded path, so its first element is
						// the compressed file; an empty result would throw here and reach the
						// stream as an error.
						return Luban
								.with(context)
								.load(oldFilePath)
								.get()
								.get(0);
					}
				});

	}
}
