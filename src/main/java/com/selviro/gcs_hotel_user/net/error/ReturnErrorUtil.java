/*
 * Maps a server error-code string to the id of an Android string resource; the caller resolves the
 * id to text. These codes overlap some in Code, such as 11001 to 11004, but they map to the
 * return_error_* resources, not to the error_* resources that ResponseInfo uses.
 */
package com.selviro.gcs_hotel_user.net.error;

import android.content.Context;

import com.selviro.gcs_hotel_user.R;

public class ReturnErrorUtil {

    /**
     * A null code throws NullPointerException, because a switch on a String calls hashCode; any
     * code not listed falls to the default.
     */
    public static int error(Context context, String error) {
        switch (error) {
            case "1"://失败
                return R.string.return_error_1_text;
            // 10000, 60000 and 70002 carry the same comment but return three separate resources,
            // so each code's text can be changed on its own.
            case "10000"://缺少必要参数
                return R.string.return_error_10000_text;
            case "10001"://打印过
                return R.string.return_error_10001_text;
            case "10002"://该订单没有预订商品
                return R.string.return_error_10002_text;
            case "10003"://预订商品类型错误
                return R.string.return_error_10003_text;
            case "10004"://没有该商品
                return R.string.return_error_10004_text;
            case "10005"://商品不是活动商品
                return R.string.return_error_10005_text;
            case "10006"://商品活动剩余库存不足，请修改数量
                return R.string.return_error_10006_text;
            case "10007"://设备没有绑定人员
                return R.string.return_error_10007_text;
            case "10008"://订单已过期
                return R.string.return_error_10008_text;


            case "20000"://设备未注册
                return R.string.return_error_20000_text;

            case "11001"://账号未注册
                return R.string.return_error_11001_text;
            case "11002"://未登录
                return R.string.return_error_11002_text;
            case "11003"://没有权限
                return R.string.return_error_11003_text;
            case "11004"://不能是自己
                return R.string.return_error_11004_text;
            case "11007"://账号已经注册
                return R.string.return_error_11007_text;
            case "11008"://未认证
                return R.string.return_error_11008_text;
            case "11009"://已经认证
                return R.string.return_error_11009_text;
            case "11010"://未邀请
                return R.string.return_error_11010_text;
            case "11011":
                return R.string.return_error_11011_text;
            case "11012":
                return R.string.return_error_11012_text;
            case "11016"://账号未绑定
                return R.string.return_error_11016_text;


            case "31001"://设备不是未绑定
                return R.string.return_error_31001_text;
            case "31002"://设备已经与其他人员绑定
                return R.string.return_error_31002_text;
            case "31003"://设备解绑失败
                return R.string.return_error_31003_text;


            case "60000"://缺少必要参数
                return R.string.return_error_60000_text;
            case "60001"://人员不存在
                return R.string.return_error_60001_text;


            case "70000"://设备类型不存在
                return R.string.return_error_70000_text;
            case "70001"://该型号设备不存在
                return R.string.return_error_70001_text;
            case "70002"://缺少必要参数
                return R.string.return_error_70002_text;
            case "70003"://层数不能为两层及以下
                return R.string.return_error_70003_text;


            // Case order in a switch does not matter, so grouping 11014 and 11015 here, away from
            // the other 11xxx codes, has no effect on matching.
            case "11014"://你不是VIP无权限
                return R.string.return_error_11014_text;
            case "11015":
                return R.string.return_error_11015_text;
            case "80000"://设备锁状态异常
                return R.string.return_error_80000_text;


            case "90000"://参数不完整
                return R.string.return_error_90000_text;
            case "90001"://订单已过期
                return R.string.return_error_90001_text;


            // Both the literal "99999" and any unlisted code, for example "12345", return
            // return_error_99999_text.
            case "99999":// 未知
            default:
                return R.string.return_error_99999_text;
        }
    }

}
