/*
 * Builds the encrypted request string for a FAQ query, choosing between a paged list request and a
 * single-item request by whether id holds text.
 */
package com.selviro.gcs_hotel_user.net.param;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.gcs_hotel_user.net.param.base.BaseParam;
import com.selviro.yscocoencrypt.AESUtils;

public class QueryFaqParam  extends BaseParam {
    public int rows = 100;
    public int page = 1;
    public String id ;

    @Override
    public String getAES() {
        String source;
        // A null or whitespace-only id sends paging instead, e.g. the defaults give "rows=100" and
        // "page=1". Any other id sends only "id=..." and drops rows and page. The int fields are
        // boxed into Integer to reach nullTanst(Integer).
        if (StringUtils.isEmpty(id)){
            source = AESUtils.encryptSecond(url,
                    "rows="+StringUtils.nullTanst(rows),
                    "page="+StringUtils.nullTanst(page));
        }else {
            source = AESUtils.encryptSecond(url,
                    "id="+StringUtils.nullTanst(id));
        }
        LogUtils.e("加密前：："+source);
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(source));
    }
}
