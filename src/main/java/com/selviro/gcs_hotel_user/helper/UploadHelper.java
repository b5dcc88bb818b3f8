package com.selviro.gcs_hotel_user.helper;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.account.FileItemDto;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.exception.CodeException;
import com.selviro.gcs_hotel_user.net.ApiRetrofit;
import com.selviro.gcs_hotel_user.net.NetConfig;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadHelper {
    private static final MediaType MEDIA_TYPE = MediaType.parse("image/png");
    private static final String KEY_IMG = "file";

    /**
     * Fails before any request if there are no files, or if any file is missing or unreadable. No
     * partial upload is sent.
     */
    public static Observable<BaseDTO<List<FileItemDto>>> upload(File... files) {
        if (files == null || files.length == 0) {
            return Observable.error(new CodeException(ResHelper.getString(R.string.str_file_not_exists), NetConfig.Code.DEF, true));
        }

        Map<String, RequestBody> maps = new LinkedHashMap<>();
        for (int i = 0, size = files.length; i < size; i++) {
            File file = files[i];
            if (!file.exists()) {
                return Observable.error(new CodeException(ResHelper.getString(R.string.str_file_not_exists), NetConfig.Code.DEF, true));
            }
            if (!file.canRead()) {
                return Observable.error(new CodeException(ResHelper.getString(R.string.str_file_can_not_read), NetConfig.Code.DEF, true));
            }
            // Every part is sent as image/png whatever the file's extension.
            RequestBody body = RequestBody.create(MEDIA_TYPE, file);
            String fileName = file.getName();
            if (fileName.contains(".")) {
                // The name before the first dot becomes the current millis plus the file's index, so
                // "a.b.jpg" becomes "<millis>.b.jpg" and each file of one call gets its own number.
                // Names without a dot are kept.
                fileName = (System.currentTimeMillis() + i) + fileName.substring(fileName.indexOf("."));
            }
            // The key closes the quoted part name and appends the filename, so each part header
            // reads name="file"; filename="...". Two files given the same key collide, and the
            // later replaces the earlier.
            maps.put(KEY_IMG + "\"; filename=\"" + fileName, body);
        }
        return ApiRetrofit.getInstance()
                .getApiService()
                .uploadFile(maps)
                .subscribeOn(Schedulers.io());
    }

}
