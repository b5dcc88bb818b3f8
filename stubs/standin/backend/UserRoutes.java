// Stand-in for the user part of the hotel backend (gth_zcs/cus/user/*, regAgreement, aboutUs, suggestion,
// appVersion, and the gth_zfus file upload): accounts by area code + phone or e-mail with the MD5 password
// as the app sends it, one-time codes, pending-registration and WeChat tokens, profiles and avatars.
// Code types: phone 0 SMS login, 1 register, 3 forgotten password, 4 WeChat phone binding; e-mail 2
// (register and bind e-mail). WeChat: the auth code a run hands in is "code-" + openId.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Buffer;
import standin.backend.HotelBackend.ApiError;
import standin.backend.HotelBackend.Req;

final class UserRoutes {

    private static final String U = "gth_zcs/cus/user/";

    private UserRoutes() {
    }

    static void install(HotelBackend b) {
        Map<String, String[]> pending = new HashMap<>(); // registration token -> {maCode, mobile}
        Map<String, String> wxTokens = new HashMap<>();  // wx token -> openId

        b.route("gth_zcs/cus/user/getMaCodeList", req -> {
            JsonObject data = new JsonObject();
            data.add("list", b.array("maCodes"));
            return data;
        });

        b.route(U + "sendMobileSmsCode", req -> {
            need(req, "maCode", "mobile", "type");
            b.newCode(req.get("type"), req.get("maCode") + req.get("mobile"));
            return null;
        });

        b.route(U + "sendEmailSmsCode", req -> {
            need(req, "email", "type");
            b.newCode(req.get("type"), req.get("email"));
            return null;
        });

        b.route(U + "loginBySMS.v2", req -> {
            String phone = req.get("maCode") + req.get("mobile");
            checkCode(b, req, "0", phone, req.get("vcode"));
            JsonObject user = find(b, "phone", phone);
            if (user == null) {
                String token = UUID.randomUUID().toString();
                pending.put(token, new String[]{req.get("maCode"), req.get("mobile")});
                throw new ApiError("10009", token);
            }
            return login(b, user);
        });

        b.route(U + "setPassword", req -> {
            need(req, "new_password");
            String[] phone = pending.remove(req.token);
            if (phone == null) {
                throw noAccount(req);
            }
            JsonObject user = find(b, "phone", phone[0] + phone[1]);
            if (user == null) {
                user = newUser(b, phone[0], phone[1], null);
            }
            user.addProperty("password", req.get("new_password"));
            return login(b, user);
        });

        b.route(U + "loginByMobileOrEmail", req -> {
            JsonObject user = find(b, req.get("moOrEm").contains("@") ? "email" : "phone", account(req));
            if (user == null || !req.get("password").equals(HotelBackend.str(user, "password"))) {
                throw new ApiError("10008", req.msg("账号或密码错误", "Wrong account or password",
                        "الحساب أو كلمة المرور غير صحيحة"));
            }
            return login(b, user);
        });

        b.route(U + "registerMobile", req -> {
            need(req, "mobile", "password");
            // the registration page sends no area code (its code goes to +86): mainland China then
            String maCode = req.get("maCode").isEmpty() ? "+86" : req.get("maCode");
            String phone = maCode + req.get("mobile");
            if (find(b, "phone", phone) != null) {
                throw exists(req);
            }
            checkCode(b, req, "1", phone, req.get("vcode"));
            JsonObject user = newUser(b, maCode, req.get("mobile"), null);
            user.addProperty("password", req.get("password"));
            return userDto(b, user, null);
        });

        b.route(U + "registerEmail", req -> {
            need(req, "email", "password");
            if (find(b, "email", req.get("email")) != null) {
                throw exists(req);
            }
            checkCode(b, req, "2", req.get("email"), req.get("vcode"));
            JsonObject user = newUser(b, null, null, req.get("email"));
            user.addProperty("password", req.get("password"));
            return userDto(b, user, null);
        });

        b.route(U + "resetPasswordByVcode", req -> {
            need(req, "new_password");
            String target = account(req);
            JsonObject user = find(b, req.get("moOrEm").contains("@") ? "email" : "phone", target);
            if (user == null) {
                throw noAccount(req);
            }
            checkCode(b, req, "3", target, req.get("vcode"));
            user.addProperty("password", req.get("new_password"));
            return null;
        });

        b.route(U + "loginByWX", req -> {
            String code = req.get("wxCode");
            if (!code.startsWith("code-") || code.length() == 5) {
                throw wxFailed(req);
            }
            // The openId is read straight from the code's text, and no call goes out to WeChat.
            // WeChat's real login works differently: the server has to exchange the code with
            // WeChat's OAuth service to learn the openId. A code of just "code-" would give an
            // empty openId, so the check above refuses it.
            String openId = code.substring(5);
            JsonObject user = find(b, "openId", openId);
            if (user == null) {
                String token = UUID.randomUUID().toString();
                wxTokens.put(token, openId);
                throw new ApiError("10010", token);
            }
            return login(b, user);
        });

        b.route(U + "wxBindMobile", req -> {
            need(req, "maCode", "mobile");
            String openId = wxTokens.get(req.get("wxtoken"));
            if (openId == null) {
                throw wxFailed(req);
            }
            String phone = req.get("maCode") + req.get("mobile");
            checkCode(b, req, "4", phone, req.get("smsCode"));
            wxTokens.remove(req.get("wxtoken"));
            JsonObject user = find(b, "phone", phone);
            if (user == null) {
                user = newUser(b, req.get("maCode"), req.get("mobile"), null);
            }
            user.addProperty("openId", openId);
            return login(b, user);
        });

        b.route(U + "Unbind", req -> {
            b.requireUser(req).remove("openId");
            return null;
        });

        b.route(U + "updatePushId", req -> {
            b.requireUser(req).addProperty("pushId", req.get("pushId"));
            return null;
        });

        b.route(U + "getUserInfor", req -> userDto(b, b.requireUser(req), req.token));

        b.route(U + "updateAbi", req -> {
            JsonObject user = b.requireUser(req);
            user.addProperty("name", req.get("name"));
            user.addProperty("birthday", req.get("birthday"));
            user.addProperty("sex", req.get("sex").isEmpty() ? null : Integer.valueOf(req.get("sex")));
            return userDto(b, user, req.token);
        });

        b.route(U + "updateAvatar", req -> {
            JsonObject user = b.requireUser(req);
            if (b.fileUrl(req.get("avatarId")) == null) {
                throw new ApiError("10015", req.msg("文件不存在", "No such file", "الملف غير موجود"));
            }
            user.addProperty("avatarId", req.get("avatarId"));
            JsonObject dto = userDto(b, user, req.token);
            JsonObject account = new JsonObject();
            account.add("token", dto.get("token"));
            account.add("email", dto.get("email"));
            account.add("avatar", dto.get("avatar"));
            return account;
        });

        // No token: the app adds it to the URL only in a debuggable build (reqData does not go with multipart).
        b.route("gth_zfus/file/uploadFile", req -> {
            MediaType type = MediaType.parse(req.http.getHeader("Content-Type"));
            JsonArray list = new JsonArray();
            try (MultipartReader reader = new MultipartReader(req.http.getBody().clone(), type.parameter("boundary"))) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    Buffer bytes = new Buffer();
                    part.body().readAll(bytes);
                    String id = b.putFile(bytes.readByteArray());
                    JsonObject item = new JsonObject();
                    item.addProperty("id", id);
                    item.addProperty("fileUrl", b.fileUrl(id));
                    list.add(item);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return list;
        });

        b.route(U + "resetPasswordByPassword", req -> {
            JsonObject user = b.requireUser(req);
            if (!req.get("old_password").equals(HotelBackend.str(user, "password"))) {
                throw new ApiError("10014", req.msg("原密码错误", "Wrong old password",
                        "كلمة المرور القديمة غير صحيحة"));
            }
            user.addProperty("password", req.get("new_password"));
            return null;
        });

        b.route(U + "bindEmail", req -> {
            JsonObject user = b.requireUser(req);
            need(req, "email");
            JsonObject other = find(b, "email", req.get("email"));
            if (other != null && other != user) {
                throw exists(req);
            }
            checkCode(b, req, "2", req.get("email"), req.get("vcode"));
            user.addProperty("email", req.get("email"));
            return null;
        });

        b.route("gth_zcs/cus/regAgreement/getRegAgreement", req -> b.state().get("agreement"));

        b.route("gth_zcs/cus/aboutUs/getAboutUs", req -> b.state().get("aboutUs"));

        b.route("gth_zcs/cus/suggestion/addSuggestion", req -> {
            JsonObject user = b.requireUser(req);
            need(req, "content");
            JsonObject s = new JsonObject();
            s.addProperty("userId", HotelBackend.str(user, "id"));
            s.addProperty("content", req.get("content"));
            s.addProperty("time", System.currentTimeMillis());
            b.array("suggestions").add(s);
            return null;
        });

        b.route("gth_zcs/cus/appVersion/getLatestAppVersion", req -> {
            JsonElement versions = b.state().get("appVersion");
            return versions == null ? null : versions.getAsJsonObject().get(req.get("versionType"));
        });
    }

    // ---- helpers ----

    /** The account key of maCode + moOrEm: the e-mail as is, or area code + phone. */
    private static String account(Req req) {
        String moOrEm = req.get("moOrEm");
        return moOrEm.contains("@") ? moOrEm : req.get("maCode") + moOrEm;
    }

    /** The user whose phone (area code + mobile), e-mail or WeChat openId this is, or null. */
    private static JsonObject find(HotelBackend b, String key, String value) {
        for (JsonElement e : b.array("users")) {
            JsonObject u = e.getAsJsonObject();
            String v = key.equals("phone") ? HotelBackend.str(u, "maCode") + HotelBackend.str(u, "mobile")
                    : HotelBackend.str(u, key);
            if (value != null && !value.isEmpty() && value.equals(v)) {
                return u;
            }
        }
        return null;
    }

    private static JsonObject newUser(HotelBackend b, String maCode, String mobile, String email) {
        JsonObject u = new JsonObject();
        u.addProperty("id", "u-" + UUID.randomUUID().toString().substring(0, 8));
        u.addProperty("maCode", maCode);
        u.addProperty("mobile", mobile);
        u.addProperty("email", email);
        b.array("users").add(u);
        return u;
    }

    private static JsonObject login(HotelBackend b, JsonObject user) {
        return userDto(b, user, b.newToken(HotelBackend.str(user, "id")));
    }

    /** The user as UserInformationDto reads it. */
    private static JsonObject userDto(HotelBackend b, JsonObject user, String token) {
        JsonObject dto = new JsonObject();
        dto.addProperty("id", HotelBackend.str(user, "id"));
        dto.addProperty("token", token);
        dto.addProperty("email", HotelBackend.str(user, "email"));
        dto.addProperty("wxOpenId", user.has("openId") ? "BIND" : "UNBIND");
        JsonObject avatar = new JsonObject();
        avatar.addProperty("fileUrl", b.fileUrl(HotelBackend.str(user, "avatarId")));
        dto.add("avatar", avatar);
        JsonObject abi = new JsonObject();
        abi.add("name", user.get("name"));
        abi.add("sex", user.get("sex"));
        abi.add("birthday", user.get("birthday"));
        dto.add("abi", abi);
        return dto;
    }

    private static void checkCode(HotelBackend b, Req req, String type, String target, String code) throws ApiError {
        if (!b.useCode(type, target, code)) {
            throw new ApiError("10007", req.msg("验证码错误", "Wrong verification code", "رمز التحقق غير صحيح"));
        }
    }

    private static void need(Req req, String... keys) throws ApiError {
        for (String k : keys) {
            if (req.get(k).isEmpty()) {
                throw new ApiError("10001", req.msg("缺少参数 ", "Missing parameter ", "معلمة مفقودة ") + k);
            }
        }
    }

    private static ApiError exists(Req req) {
        return new ApiError("10011", req.msg("该账号已注册", "This account is already registered",
                "هذا الحساب مسجل بالفعل"));
    }

    private static ApiError noAccount(Req req) {
        return new ApiError("10012", req.msg("该账号未注册", "This account is not registered", "هذا الحساب غير مسجل"));
    }

    private static ApiError wxFailed(Req req) {
        return new ApiError("10013", req.msg("微信授权失败", "WeChat authorisation failed", "فشل تفويض WeChat"));
    }
}
